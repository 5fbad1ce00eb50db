/*
 * Gson adapter that writes Boolean values as JSON booleans and reads them back leniently from a
 * null, string or boolean token.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends JsonTypeAdapter {
  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    out.value((Boolean) value);
  }
  @Override
  public Object read(JsonReader in) throws IOException {
    Boolean res;
    switch (in.peek()) {
      case NULL:
        in.nextNull();
        res = null;
        break;
      case STRING:
        // parseBoolean yields true only for "true" in any case; "yes" or "1" become false.
        res = Boolean.parseBoolean(in.nextString());
        break;
      default:
        res = in.nextBoolean();
    }
    return res;
  }
}
