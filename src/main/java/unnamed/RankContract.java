/*
 * Declares no members; implementers get only what CallbackOwner requires.
 */
package unnamed;

public interface RankContract extends CallbackOwner {

}
