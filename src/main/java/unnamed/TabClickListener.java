/*
 * Click listener for one tab of the home indicator. It switches the adapter's ViewPager to the
 * position fixed at construction, so each tab needs its own instance.
 */
package unnamed;

import android.view.View;

import com.live.jk.home.views.adapter.HomeIndicatorAdapter;

public class TabClickListener implements View.OnClickListener {
    public final HomeIndicatorAdapter holder;
    public final int position;

    public TabClickListener(HomeIndicatorAdapter viewHolder, int position) {
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        holder.viewPager.setCurrentItem(position);
    }
}
