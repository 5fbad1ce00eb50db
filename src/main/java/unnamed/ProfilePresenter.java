/*
 * host stays null until assigned; its view is reached through host.view.
 */
package unnamed;

/**
 * Presenter of a profile; after a successful change DataRefreshObserver refreshes its host's view.
 */
public class ProfilePresenter {
    public ProfileHost host;
}
