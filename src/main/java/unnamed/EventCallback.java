/*
 * Callback interface with a single method that receives an integer update type.
 */
package unnamed;

/**
 * Told of an update, with its type.
 */
public interface EventCallback {
    void onEvent(int updateType);
}
