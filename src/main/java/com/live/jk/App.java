package com.live.jk;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ActivityStack;

/**
 * The application: holds the app context for the singletons that need one, tracks the
 * activities for ActivityStack and gives the refresh layouts their header and footer.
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
    }
}
