/*
 * Popup with a fixed no-permission layout; the content view is built in the constructor, and a tap
 * anywhere on its root view dismisses the popup.
 */
package com.live.jk.widget;

import android.content.Context;
import android.view.View;

import com.live.syjy.R;

import razerdp.basepopup.BasePopupWindow;

public class NoPermissonDialog extends BasePopupWindow {

    public NoPermissonDialog(Context context) {
        super(context, 0, 0); setContentView(onCreateContentView());
    }

    // BasePopup 3 takes the content in the constructor (above)
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_nopermission_dialog);
        view.setOnClickListener((v) -> {
            dismiss();
        });
        return view;
    }
}
