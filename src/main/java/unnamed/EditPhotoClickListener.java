/*
 * Butter Knife click listener that forwards each tap to EditActivity.clickPhoto;
 * DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditPhotoClickListener extends DebouncingOnClickListener {
    public final EditActivity target;

    public EditPhotoClickListener(EditActivity_ViewBinding binding, EditActivity activity) {
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.clickPhoto();
    }
}
