package unnamed;

import android.view.View;

public class TabClickListener implements View.OnClickListener {
    public final TitleNavigatorAdapter holder;
    public final int position;

    public TabClickListener(TitleNavigatorAdapter viewHolder, int position) {
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Switches the pager to this tab's page when its title is tapped.
        holder.pager.setCurrentItem(position);
    }
}
