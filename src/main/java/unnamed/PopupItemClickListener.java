/*
 * Item click handler for a centered list popup: after calling the popup's helper a, it may store
 * the clicked position in the popup and redraw the list, and it may then dismiss the popup.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.CenterListPopupView;

public class PopupItemClickListener extends ItemTypeAdapter.SimpleItemClickListener {
    public final CenterListPopupView popupView;
    public final SimpleListAdapter adapter;

    public PopupItemClickListener(CenterListPopupView popupView, SimpleListAdapter adapter) {
        this.popupView = popupView;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view,
            RecyclerView.ViewHolder holder, int position) {
        CenterListPopupView.a(popupView);
        // Field i is set to the clicked position, and all rows are redrawn, only when it is not
        // -1.
        if (popupView.i != -1) {
            popupView.i = position;
            adapter.notifyDataSetChanged();
        }
        // Dismissal after a click depends on the popupInfo flag c.
        if (popupView.popupInfo.c) {
            popupView.dismiss();
        }
    }
}
