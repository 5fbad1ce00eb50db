package unnamed;

/**
 * Marks the presenter of the personal blacklist.
 */
public interface BlackListActions extends CallbackOwner {
}
