/*
 * Supplies the profile screen's pages and passes each newly shown page's view to PersonViewpager
 * through setCurrentView.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.live.jk.broadcaster.views.PersonViewpager;
import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.jk.broadcaster.views.fragment.SkillFragment;

import java.util.List;

/**
 * The profile screen's tabs: the profile data page, then the skills page when there is a second
 * tab. It tells the pager which page is shown, so the pager takes that page's height.
 */
public class PersonalPagerAdapter extends FragmentPagerAdapter {
    public final List<String> tabs;
    public final PersonViewpager viewPager;

    public PersonalPagerAdapter(FragmentManager fm, List<String> tabs, PersonViewpager viewPager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives a SkillFragment, so a third tab would also show
        // skills.
        return position == 0 ? new DataFragment() : new SkillFragment();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // setPrimaryItem runs each time the shown page is set, so the pager always holds the
        // current fragment's view; getView is null until that fragment has made its view.
        viewPager.setCurrentView(((Fragment) object).getView());
    }
}
