/*
 * Dialog dismiss listener bound to a DialogOwner, which is passed in at construction and kept in a
 * final field.
 */
package unnamed;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener
{
    public final DialogOwner owner;



    public DismissListener(DialogOwner owner)
    {
        this.owner = owner;
    }


    @Override
    public void onDismiss(DialogInterface dialog)
    {

        DialogOwner owner = this.owner;
    }
}
