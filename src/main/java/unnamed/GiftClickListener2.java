/*
 * Debounced click listener from butterknife that calls gift() on the one-to-one chat activity it
 * was built with.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.single.views.OneToOneChatActivity_ViewBinding;

public class GiftClickListener2 extends DebouncingOnClickListener {
    public final OneToOneChatActivity activity;

    public GiftClickListener2(OneToOneChatActivity_ViewBinding binding, OneToOneChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.gift();
    }
}
