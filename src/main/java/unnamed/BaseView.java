/*
 * Presenters call showLoading when a request starts and dismissLoading when it completes.
 */
package unnamed;

/**
 * The view of an MVP pair, driven by presenter P; it shows and hides the loading indicator.
 */
public interface BaseView<P> {
    void showLoading();

    void dismissLoading();
}
