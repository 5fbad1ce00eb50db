/*
 * Keeps the SettingActivity given to its constructor and calls aboutUs on it from doClick.
 * DebouncingOnClickListener runs doClick only for the clicks it lets through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

/**
 * Debounced click binding that forwards to SettingActivity.aboutUs(); the binding argument is not kept.
 */
public class AboutUsClickListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public AboutUsClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.aboutUs();
    }
}
