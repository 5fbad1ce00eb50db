/*
 * Ties the generated binding's contacts icon to the message fragment; the debouncing comes from
 * the base listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.message.views.fragment.MessageFragment_ViewBinding;

/**
 * Debounced click of the message list's contacts icon.
 */
public class ContractClickListener extends DebouncingOnClickListener {
    public final MessageFragment target;

    public ContractClickListener(MessageFragment_ViewBinding binding, MessageFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Runs only for the clicks that the debouncing base passes on.
        target.clickContract();
    }
}
