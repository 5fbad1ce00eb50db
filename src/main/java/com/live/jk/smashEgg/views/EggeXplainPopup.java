/*
 * Shows the game's rules from the egg_explain_popup layout; its only behaviour is closing when
 * ic_close is tapped.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.live.syjy.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The rules of the smash-egg game.
 */
public class EggeXplainPopup extends CenterPopupView {

    public EggeXplainPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.egg_explain_popup;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.ic_close).setOnClickListener(v -> dismiss());
    }
}
