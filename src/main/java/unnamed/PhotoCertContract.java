package unnamed;

/**
 * Marks the presenter of the photo step of certification.
 */
public interface PhotoCertContract extends CallbackOwner {
}
