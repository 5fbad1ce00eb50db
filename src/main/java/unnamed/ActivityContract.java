/*
 * Declares no members of its own; an implementer takes on CallbackOwner's contract under this type
 * name.
 */
package unnamed;

public interface ActivityContract extends CallbackOwner { }
