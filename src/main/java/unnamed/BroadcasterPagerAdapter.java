/*
 * Serves fragments straight from the list by position, so the list fixes both page order and
 * count; no fragment is created here.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments (broadcaster tabs, ranking tabs, intimacy tabs); only the
 * shown page is resumed.
 */
public class BroadcasterPagerAdapter extends FragmentPagerAdapter {
    public final List<? extends Fragment> fragments;

    public BroadcasterPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        // Off-screen pages stay at STARTED, so work done in onResume runs only for the visible
        // tab.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
