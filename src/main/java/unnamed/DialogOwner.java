package unnamed;

/**
 * Owner of a dialog, handed to DismissListener.
 */
public interface DialogOwner {
}
