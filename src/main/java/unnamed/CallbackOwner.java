package unnamed;

/**
 * Marks an owner of callbacks (a presenter); ImManager keys its listeners by it.
 */
public interface CallbackOwner {
}
