/*
 * Pager adapter that serves a list of MVP fragments by index.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentListAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public List<BaseMvpFragment> fragments;

    public FragmentListAdapter(androidx.fragment.app.FragmentManager fm, List<BaseMvpFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {

        // A null list or an out-of-range position yields null instead of throwing. getCount
        // reports 0 for a null list, so the pager requests no pages.
        if (fragments == null) {
            return null;
        }

        if (position >= 0 && position < fragments.size()) {
            return fragments.get(position);
        }

        return null;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
