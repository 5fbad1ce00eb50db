package unnamed;

/**
 * Base of the presenters: keeps the view it drives and the page of a paged list.
 */
public class BasePresenter<V> implements CallbackOwner {
    public V view;
    public int page = 1;

    public BasePresenter(V view) {
        this.view = view;
    }
}
