/*
 * Callbacks of the report-reason picker, one for each kind of pick.
 */
package unnamed;

/**
 * What the user picked in the report reasons: a listed reason, or "other", which asks for a text.
 */
public interface ActionCallback {
    void clickType(String type);

    void clickOther();
}
