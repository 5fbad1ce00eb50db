/*
 * Callers open, query and close a connection through these methods; each implementation decides
 * when a response counts as expired for a mime and timestamp.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * An open connection to a URL: its response code and headers, and whether its response is stale.
 */
public interface Connection {
    void close();

    int getResponseCode() throws IOException;

    Map<String, List<String>> getHeaders();

    boolean isExpired(String mime, long timestamp);
}
