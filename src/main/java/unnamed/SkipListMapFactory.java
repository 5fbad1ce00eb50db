/*
 * Returns a new, empty ConcurrentSkipListMap on every create call; the owner argument is not
 * stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentSkipListMap;

public class SkipListMapFactory implements Factory {
    public SkipListMapFactory(FactoryOwner owner) {
    }


    @Override
    public Object create() {
        return new ConcurrentSkipListMap<>();
    }
}
