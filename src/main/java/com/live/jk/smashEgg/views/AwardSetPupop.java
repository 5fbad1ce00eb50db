/*
 * Shows a check box bound to egg_config. It starts checked when the setting is 1, and each change
 * turns the new state into 1 or 0, keeps it in eggConfig and passes it to
 * SmashEggPopup.accessRequestEggConfig with the listener's target.
 */
package com.live.jk.smashEgg.views;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.live.syjy.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.AwardSwitchListener;

/**
 * The prize setting of the smash-egg game (egg_config: 1 announces the user's prizes in the room,
 * 0 keeps them quiet); a change is handed to the smash popup, which saves it.
 */
public class AwardSetPupop extends CenterPopupView {
    public int eggConfig;
    public AwardSwitchListener awardSwtichListener;

    public AwardSetPupop(@NonNull Context context, int eggConfig) {
        super(context);
        this.eggConfig = eggConfig;
    }

    public void setAwardSwtichListener(AwardSwitchListener awardSwtichListener) {
        this.awardSwtichListener = awardSwtichListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.award_set_popup;
    }

    @Override
    public void onCreate() {
        CheckBox awardSwitch = findViewById(R.id.cb_award_notice);
        awardSwitch.setChecked(eggConfig == 1);
        // Each toggle is passed on at once and closing only dismisses. setAwardSwtichListener must
        // be called before the first toggle, because the listener's target is read here.
        awardSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            eggConfig = isChecked ? 1 : 0;
            SmashEggPopup.accessRequestEggConfig(awardSwtichListener.target, eggConfig);
        });
        findViewById(R.id.ic_close).setOnClickListener(v -> dismiss());
    }
}
