/*
 * Calls requestLayout on the profile screen's pager every time a page is selected, so the pager is
 * measured again against the page now shown.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.live.jk.broadcaster.views.activity.PersonalActivity;

/**
 * Lays the profile screen's pager out again when another tab is shown, so it takes that tab's
 * height.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PersonalActivity activity;

    public PageChangeListener(PersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.viewPager.requestLayout();
    }
}
