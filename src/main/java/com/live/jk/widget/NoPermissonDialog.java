package com.live.jk.widget;

import android.content.Context;
import android.view.View;

import com.live.syjy.R;

import razerdp.basepopup.BasePopupWindow;

public class NoPermissonDialog extends BasePopupWindow {

    public NoPermissonDialog(Context context) {
        super(context, 0, 0, 0);
    }

    @Override
    public View a() {
        View view = a(R.layout.layout_nopermission_dialog);
        // Tapping anywhere on the content dismisses the popup.
        view.setOnClickListener((v) -> {
            b();
        });
        return view;
    }
}
