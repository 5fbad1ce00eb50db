/*
 * Binds the profile screen's back view so that a debounced tap runs back on the activity; the
 * binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

/**
 * Closes the profile screen; the debounced base drops rapid repeat clicks.
 */
public class PersonalBackClickListener extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public PersonalBackClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives only the clicks the base class lets through.
     */
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
