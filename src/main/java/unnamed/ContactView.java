package unnamed;

/**
 * Marks the contacts screens: the tabbed screen and each tab's list.
 */
public interface ContactView {
}
