/*
 * A single factory method; a failure to open surfaces as the checked IOException from create.
 */
package unnamed;

import java.io.IOException;

/**
 * Opens a Connection to a URL.
 */
public interface ConnectionFactory {
    Connection create(String url) throws IOException;
}
