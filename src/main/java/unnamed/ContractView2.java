/*
 * Declares no members of its own beyond what CallbackOwner requires.
 */
package unnamed;

public interface ContractView2 extends CallbackOwner {
}
