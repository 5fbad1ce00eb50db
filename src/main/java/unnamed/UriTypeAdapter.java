/*
 * Gson type adapter that converts java.net.URI values to and from JSON strings.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        URI uri = (URI) value;
        // Writes the ASCII form, so non-ASCII characters are percent-encoded; a null URI writes a
        // JSON null.
        out.value(uri == null ? null : uri.toASCIIString());
    }

    @Override
    public Object read(JsonReader  in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            try {
                String nextString = in.nextString();
                // A JSON null and the literal string "null" both read back as null.
                if ("null".equals(nextString)) {
                    return null;
                } else {
                    return new URI(nextString);
                }
            } catch (URISyntaxException e) {
                // Malformed text such as "a b" is rethrown wrapped in UriFormatException.
                throw new UriFormatException(e);
            }

        }

    }
}
