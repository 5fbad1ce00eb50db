/*
 * Click listener that closes the given report dialog when its view is tapped.
 */
package unnamed;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final PersonalReportDialog dialog;

    public DismissClickListener(PersonalReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
