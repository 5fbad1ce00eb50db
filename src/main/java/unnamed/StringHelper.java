/*
 * Thin wrappers over string concatenation and StringBuilder creation.
 */
package unnamed;

/**
 * Small string-building helpers.
 */
public class StringHelper {

    public static String concat(String prefix, Object value) {
        // A null value is appended as the text "null".
        return prefix + value;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
