/*
 * Debounced click listener from the fragment's view binding that calls clickPay on the mine
 * fragment for each accepted click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class MinePayClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    /**
     * The binding owner is received but not stored; only the fragment is kept.
     */
    public MinePayClickListener(MineFragment_ViewBinding owner, MineFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickPay();
    }
}
