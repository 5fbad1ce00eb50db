/*
 * Interface that adds no members beyond those of CallbackOwner.
 */
package unnamed;

public interface ItemView extends CallbackOwner {
}
