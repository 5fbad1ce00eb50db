/*
 * confirm clears Glide's memory cache, deletes the contents of getCacheDir recursively, then
 * toasts success whether or not every file was removed.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.live.jk.mine.views.activity.SettingActivity;

import java.io.File;

/**
 * Confirming "clear the cache" on the settings screen empties the app's cache folder and Glide's
 * memory cache.
 */
public class ConfirmClickListener implements ConfirmDialog.ConfirmListener {
    public final SettingActivity activity;

    public ConfirmClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        Glide.get(activity).clearMemory();
        delete(activity.getCacheDir());
        ToastUtils.show("清除成功");
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    public static void delete(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is not a readable directory, which ends that branch.
        if (files == null) return;
        for (File file : files) {
            // A folder is emptied first because File.delete fails on a non-empty directory.
            if (file.isDirectory()) {
                delete(file);
            }
            file.delete();
        }
    }
}
