/*
 * Forwards each accepted click to the activity's back method; the binding argument is taken but
 * not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.message.views.activity.GiftRecordActivity_ViewBinding;

/**
 * Debounced click of the gift record's back button.
 */
public class GiftRecordBackClickListener extends DebouncingOnClickListener {
    public final GiftRecordActivity target;

    public GiftRecordBackClickListener(GiftRecordActivity_ViewBinding binding, GiftRecordActivity target) {
        // Only the activity is stored, so the listener keeps the activity reachable for as long as
        // the view holds the listener.
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.back();
    }
}
