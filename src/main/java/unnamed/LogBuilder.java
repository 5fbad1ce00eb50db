/*
 * Static string helpers for log text. build(Class, ...) appends into the caller's StringBuilder,
 * so that builder keeps the text as well.
 */
package unnamed;

/**
 * Builds log tags and short texts.
 */
public class LogBuilder {

    /**
     * Appends the class's simple name and the suffix to sb, e.g. "ImManager-->".
     */
    public static String build(Class<?> cls, StringBuilder sb, String suffix) {
        return sb.append(cls.getSimpleName()).append(suffix).toString();
    }

    /**
     * Plain concatenation, so a null value prints as "null".
     */
    public static String build(String prefix, Object value) {
        return prefix + value;
    }

    public static StringBuilder build(String start) {
        return new StringBuilder(start);
    }

    /**
     * Same as build(String): returns a new builder starting with start.
     */
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
