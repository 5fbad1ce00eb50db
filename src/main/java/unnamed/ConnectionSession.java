/*
 * Contract for a resource that exposes its root, adds and removes streams in bulk, listens to them
 * and releases asynchronously.
 */
package unnamed;

import java.util.Collection;

public interface ConnectionSession extends Resource, Stream.Listener {
    ConnectionRoot getRoot();
    void addAll(Collection<Stream> streams);
    void removeAll(Collection<Stream> streams);
    AsyncResult<Void> release();
}
