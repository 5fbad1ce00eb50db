/*
 * Binds the profile screen's follow view so that a debounced tap runs clickAttention on the
 * activity; the binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

/**
 * Follows or unfollows the profile's user; the debounced base drops rapid repeat clicks.
 */
public class PersonalAttentionClickListener extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public PersonalAttentionClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives only the clicks the base class lets through.
     */
    @Override
    public void doClick(View view) {
        activity.clickAttention();
    }
}
