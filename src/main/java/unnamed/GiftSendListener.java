package unnamed;

/**
 * The type of the profile screen's gift-sending listener field; nothing calls it yet.
 */
public interface GiftSendListener {
}
