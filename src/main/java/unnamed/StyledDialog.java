/*
 * Dialog created with the given theme resource; the third constructor argument is ignored.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class StyledDialog extends Dialog {

  public StyledDialog(Context context, int themeResId, UnusedStub stub) {
    super(context, themeResId);
  }
}
