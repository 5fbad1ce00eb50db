/*
 * A single-method callback, so a lambda can serve as the listener.
 */
package unnamed;

import android.view.View;

/**
 * A tap on the item at position of a media grid.
 */
public interface ItemClickListener {
    void onItemClick(int position, View v);
}
