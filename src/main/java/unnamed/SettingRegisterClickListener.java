/*
 * Debounced click binding that calls the settings activity's registerItem. The view binding
 * argument is not kept, and the clicked view is unused.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class SettingRegisterClickListener extends DebouncingOnClickListener {
    public final SettingActivity activity;

    public SettingRegisterClickListener(SettingActivity_ViewBinding settingActivity_viewbinding, SettingActivity settingActivity) {
        this.activity=settingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.registerItem();
    }
}
