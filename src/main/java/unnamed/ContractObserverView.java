/*
 * Adds no members; any implementer is just a CallbackOwner under this name.
 */
package unnamed;

public interface ContractObserverView extends CallbackOwner {
}
