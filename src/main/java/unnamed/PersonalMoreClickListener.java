/*
 * Binds the profile screen's "more" view so that a debounced tap runs more on the activity; the
 * binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

/**
 * Opens the profile screen's "more" menu; the debounced base drops rapid repeat clicks.
 */
public class PersonalMoreClickListener extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public PersonalMoreClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives only the clicks the base class lets through.
     */
    @Override
    public void doClick(View view) {
        activity.more();
    }
}
