package com.live.jk;

import android.app.Application;
import android.content.Context;

import unnamed.ActivityStack;

/**
 * The application: holds the app context for the singletons that need one and tracks the
 * activities for ActivityStack.
 */
public class App extends Application {
    public static Context context;
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(ActivityStack.callbacks());
    }
}
