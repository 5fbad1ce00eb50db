/*
 * Binds the profile screen's intimacy ranking view so that a debounced tap runs clickCloseList on
 * the activity; the binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

/**
 * Opens the profile user's intimacy ranking; the debounced base drops rapid repeat clicks.
 */
public class PersonalCloseListClickListener extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public PersonalCloseListClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives only the clicks the base class lets through.
     */
    @Override
    public void doClick(View view) {
        activity.clickCloseList();
    }
}
