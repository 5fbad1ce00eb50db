/*
 * Debounced click handler bound to a SearchActivity; each click that gets through calls the
 * activity's clearHistory. The view binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.broadcaster.views.activity.SearchActivity_ViewBinding;

public class SearchClickListener extends DebouncingOnClickListener {
  public final SearchActivity activity;

  public SearchClickListener(SearchActivity_ViewBinding viewBinding,
      SearchActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.clearHistory();
  }
}
