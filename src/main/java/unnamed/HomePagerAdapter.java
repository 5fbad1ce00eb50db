/*
 * One page per label: getCount is the list size and getItem builds a fragment for the label at
 * that index.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.room.entity.RoomLableBean;

import java.util.List;

/**
 * The pages of the home screen: one room list (HomeChildFragment) per room label, in label order.
 */
public class HomePagerAdapter extends FragmentPagerAdapter {
    /**
     * Public and read on each call, so after swapping it the pager must be told with
     * notifyDataSetChanged before it sees the new count.
     */
    public List<RoomLableBean> lables;

    public HomePagerAdapter(FragmentManager fm, List<RoomLableBean> lables) {
        // With this behaviour only the page on screen is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.lables = lables;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return HomeChildFragment.getInstance(lables.get(position));
    }

    @Override
    public int getCount() {
        return lables.size();
    }
}
