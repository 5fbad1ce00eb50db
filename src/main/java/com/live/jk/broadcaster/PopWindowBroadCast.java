/*
 * Receives a broadcast, takes the FloatWindowBean from its FLOAT_WINDOW_BEAN extra, and hands it
 * with the context to FloatWindowManager to show, but only when UserManager holds a token.
 */
package com.live.jk.broadcaster;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.user.UserManager;


public class PopWindowBroadCast extends BroadcastReceiver {



    @Override
    public void onReceive(Context context, Intent intent) {
        FloatWindowBean floatWindowBean = intent.getParcelableExtra("FLOAT_WINDOW_BEAN");
        // TextUtils.isEmpty treats a null token and a zero-length token alike, so in either case
        // the broadcast is dropped and nothing is shown.
        if(!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            FloatWindowManager.getInstance().showPop(floatWindowBean, context);
        }
    }
}
