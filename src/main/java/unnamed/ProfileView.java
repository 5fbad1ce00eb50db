/*
 * Has only one method, so a lambda or short class can implement it.
 */
package unnamed;

/**
 * A profile view that reloads what it shows on refresh().
 */
public interface ProfileView {
    void refresh();
}
