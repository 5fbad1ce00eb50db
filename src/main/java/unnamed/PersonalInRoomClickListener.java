/*
 * Binds the profile screen's room view so that a debounced tap runs clickInRoom on the activity;
 * the binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

/**
 * Passes a click on the profile user's room to the screen; the debounced base drops rapid repeat
 * clicks.
 */
public class PersonalInRoomClickListener extends DebouncingOnClickListener {
    public final PersonalActivity activity;

    public PersonalInRoomClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Receives only the clicks the base class lets through.
        activity.clickInRoom();
    }
}
