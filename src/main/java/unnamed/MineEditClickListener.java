/*
 * Debounced click handler that calls the fragment's clickEdit; only the fragment is kept and the
 * binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.mine.views.fragment.MineFragment_ViewBinding;

public class MineEditClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineEditClickListener(MineFragment_ViewBinding b, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.clickEdit();
    }
}
