/*
 * Runs once per process, before any activity starts. It stores the application and its context in
 * static fields so code without a Context can reach them. It initialises the utility library,
 * hooks the activity tracker and sets the header and footer that every SmartRefreshLayout uses. IM
 * is started with the stored app id only when a token is stored.
 */
package com.live.jk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.live.jk.im.ImManager;
import com.live.jk.manager.user.UserManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ActivityStack;

/**
 * The application: holds the app context for the singletons that need one, tracks the
 * activities for ActivityStack, gives the refresh layouts their header and footer and, for a
 * stored session, sets IM up (ImManager signs in once the SDK reports its connection).
 */
public class App extends Application {
    public static Context context;
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        Utils.init(this);
        registerActivityLifecycleCallbacks(ActivityStack.callbacks());
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, layout) -> new ClassicsHeader(ctx));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, layout) -> new ClassicsFooter(ctx));
        // An empty or missing token means there is no signed-in session, so IM is not started
        // here.
        if (!TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            ImManager.getInstance().init(UserManager.getInstance().getImAppId());
        }
    }
}
