/*
 * A media grid calls this callback with the item's holder, its position and the view that was
 * pressed.
 */
package unnamed;

import android.view.View;

/**
 * A long press on the item at position of a media grid.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(PhotoGridAdapter.MediaViewHolder holder, int position, View v);
}
