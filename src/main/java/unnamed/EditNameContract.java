package unnamed;

/**
 * Marks the presenter of the nickname screen.
 */
public interface EditNameContract extends CallbackOwner {
}
