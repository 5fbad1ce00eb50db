package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a value of type {@code T} into a {@link JsonValue}.
 *
 * @param <T> the type of the converted value
 */

public interface ValueConverter<T> {
    /**
     * @param src       the object that needs to be converted.
     * @param typeOfSrc the actual type of the source object.
     * @param context   the conversion context
     * @return the converted value.
     */
    JsonValue convert(T src, Type typeOfSrc, DeserializationContext context);
}
