/*
 * Adds nothing to BasePresenter; it only ties a RequestResultView to it.
 */
package unnamed;

/**
 * Presenter whose requests LoadingObserver3 follows, showing loading while they run.
 */
public class ViewPresenter extends BasePresenter<RequestResultView> {

    public ViewPresenter(RequestResultView view) {
        super(view);
    }
}
