/*
 * Choices of the "more" menu. MoreMenuClickListener implements them and MoreMenuDialog calls them.
 */
package unnamed;

/**
 * The choices of the profile screen's "more" menu.
 */
public interface MoreMenuCallback {
    void blacklist();

    void report();
}
