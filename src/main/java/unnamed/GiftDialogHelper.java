package unnamed;

/**
 * The type of the profile screen's giftDialogHelper field, which nothing sets or reads.
 */
public class GiftDialogHelper {
}
