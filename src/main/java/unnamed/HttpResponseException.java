/*
 * IOException that carries an HTTP response code, with a message that embeds the code and both
 * header maps as formatted text.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 包含回应码和请求头的异常
 */
public class HttpResponseException extends IOException {
    public final int code;

    public HttpResponseException(int code, Map<String, List<String>> requestHeaders, Map<String, List<String>> responseHeaders) {
        super(TextFormatter.format("response code error: %d, \n request headers: %s \n response headers: %s", code, requestHeaders, responseHeaders));
        this.code = code;
        copyHeaders(requestHeaders);
        copyHeaders(requestHeaders);
    }

    /**
     * Builds a new HashMap whose values are fresh ArrayLists, so later changes to the source lists
     * do not show through; a null map throws when entrySet is called.
     */
    public static Map<String, List<String>> copyHeaders(Map<String, List<String>> headers) {
        Map<String, List<String>> map = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            map.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return map;
    }
}
