/*
 * Serves the given list as ViewPager pages: the position picks the fragment, and the list size is
 * the page count.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the wallet history, one fragment each, kept in the given order.
 */
public class WalletDetailPagerAdapter extends FragmentPagerAdapter {
    public final List<BaseMvpFragment> fragments;

    public WalletDetailPagerAdapter(FragmentManager fm, List<BaseMvpFragment> fragments) {
        // With this behaviour only the visible page is resumed and the others stay started, so
        // work tied to onResume runs only for the page on screen.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept, not copied, so changing it changes the pages.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
