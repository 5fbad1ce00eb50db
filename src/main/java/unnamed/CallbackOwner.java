/*
 * BasePresenter implements it with an empty start() that presenters override.
 */
package unnamed;

/**
 * A presenter as its screen sees it: started once the screen is set up; ImManager keys its
 * listeners by it.
 */
public interface CallbackOwner {
    void start();
}
