/*
 * Ordered list of JSON values in which a null entry is stored as the NullJsonValue singleton;
 * equality, hashing and iteration all use the backing list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a JSON array, an ordered collection of JSON values.
 */
public final class JsonArray extends JsonValue implements Iterable<JsonValue> {

  public final List<JsonValue> elements;

  /**
   * 创建新的空JSON数组。
   */
  public JsonArray() {
    elements = new ArrayList<JsonValue>();
  }

  /**
   * 将指定的JSON值添加到数组末尾。
   */
  public void add(JsonValue value) {
    // Storing null as NullJsonValue.INSTANCE means iteration never yields a Java null, and arrays
    // built from nulls still compare equal.
    if (value == null) {
      value = NullJsonValue.INSTANCE;
    }
    elements.add(value);
  }

  @Override
  public boolean equals(Object other) {
    // Arrays are equal when their lists hold equal values in the same order; hashCode uses the
    // same list, keeping the two consistent.
    return other == this || other instanceof JsonArray
      && ((JsonArray) other).elements.equals(elements);
  }

  @Override
  public int hashCode() {
    return elements.hashCode();
  }

  @Override
  public Iterator<JsonValue> iterator() {
    return elements.iterator();
  }

}
