/*
 * Shared presenter state: the view, a context derived from it once, and a page counter starting at
 * 1.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the presenters: keeps the view it drives, its context and the page of a paged list.
 */
public class BasePresenter<V> implements CallbackOwner {
    public V view;
    public Context context;
    public int page = 1;

    public BasePresenter(V view) {
        this.view = view;
        // Activities are contexts; a fragment gives its host's context, null if unattached; other
        // views leave it null.
        if (view instanceof Context) {
            context = (Context) view;
        } else if (view instanceof Fragment) {
            context = ((Fragment) view).getContext();
        }
    }

    /**
     * Runs once the screen is set up; presenters that load on opening override it.
     */
    @Override
    public void start() {
    }
}
