/*
 * ClickOtherDialog calls it with type "其他" and the trimmed, non-empty reason.
 */
package unnamed;

/**
 * A report with a reason the user wrote ("other" in the report reasons).
 */
public interface ClickCallback {
    void reportOther(String type, String content);
}
