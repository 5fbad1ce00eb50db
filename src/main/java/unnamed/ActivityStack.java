/*
 * Tracks every live activity in a shared static list driven by lifecycle callbacks, ordered so the
 * last entry is the one most recently resumed. The other helpers read that list to find the top
 * activity, check whether a class is open, finish activities or start new ones from the top. An
 * activity created before callbacks() is registered still joins the list at its first resume.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.live.jk.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities in the order they came to the front; the last one is the top.
 * App registers callbacks() so that every activity is added when created, moved to the top
 * when resumed and removed when destroyed.
 */
public class ActivityStack {

    public static final List<Activity> activities = new ArrayList<>();

    public static Application.ActivityLifecycleCallbacks callbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Removing first moves an already listed activity to the end instead of listing it
                // twice, e.g. [A, B] with A resumed becomes [B, A].
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        };
    }

    /**
     * The most recently resumed live activity, or null when none is alive.
     */
    public static Activity getTopActivity() {
        if (activities.isEmpty()) {
            return null;
        }
        // The last entry is the top because every resume re-adds the activity at the end.
        return activities.get(activities.size() - 1);
    }

    public static Activity current() {
        return getTopActivity();
    }

    public static boolean isOpen(Class<?> cls) {
        for (Activity activity : activities) {
            // Exact class comparison, so a subclass of cls does not count.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes every live activity of the given class.
     */
    public static void finishActivity(Class<?> cls) {
        // Iterates over a copy because removing from the list being iterated would throw
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                // Removed at once, before onActivityDestroyed would remove it, so later calls no
                // longer see it.
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public static void finish(Class<?> cls) {
        finishActivity(cls);
    }

    /**
     * Finishes the top activity.
     */
    public static void popActivity() {
        Activity activity = getTopActivity();
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * Starts cls from the top activity.
     */
    public static void startActivity(Class<?> cls) {
        Activity activity = getTopActivity();
        activity.startActivity(new Intent(activity, cls));
    }

    public static void startActivity(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static String getString(int resId, Object... args) {
        return App.context.getString(resId, args);
    }

    /**
     * Converts dp to whole pixels.
     */
    public static int toPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds non-negative results to the nearest pixel, e.g. 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
