/*
 * Click listener for one tab of the fortune ranking adapter that moves the pager to a fixed index.
 */
package unnamed;

import android.view.View;

/**
 * Shows the fortune ranking page whose tab was tapped.
 */
public class FortuneTabClickListener implements View.OnClickListener {
    public final FortuneTabAdapter adapter;
    public final int index;

    public FortuneTabClickListener(FortuneTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // The pager is reached through the adapter's fragment at click time. The index is fixed
        // when the listener is created.
        adapter.fragment.viewPager.setCurrentItem(index);
    }
}
