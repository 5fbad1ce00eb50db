package unnamed;

/**
 * The presenter side of the profile screen.
 */
public interface PersonalContract extends CallbackOwner {
    /**
     * Loads the profile of the presenter's user.
     */
    void start();
}
