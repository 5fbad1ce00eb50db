/*
 * Keeps the SearchActivity for an AutoFlowLayout listener; this class overrides no listener
 * methods.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.widget.AutoFlowLayout;

public class SearchTagListener implements AutoFlowLayout.Listener {
    public final SearchActivity activity;

    public SearchTagListener(SearchActivity activity) {
        this.activity = activity;
    }
}
