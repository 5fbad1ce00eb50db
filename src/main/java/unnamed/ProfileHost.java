/*
 * Plain holder: view stays null until an owner assigns it.
 */
package unnamed;

/**
 * Holds the profile view that DataRefreshObserver refreshes.
 */
public class ProfileHost {
    public ProfileView view;
}
