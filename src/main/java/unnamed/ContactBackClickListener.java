/*
 * Ties the generated binding's back button to the contacts screen; the debouncing comes from the
 * base listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.message.views.activity.ContactActivity_ViewBinding;

/**
 * Debounced click of the contacts screen's back button.
 */
public class ContactBackClickListener extends DebouncingOnClickListener {
    public final ContactActivity target;

    public ContactBackClickListener(ContactActivity_ViewBinding binding, ContactActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Runs only for the clicks that the debouncing base passes on.
        target.back();
    }
}
