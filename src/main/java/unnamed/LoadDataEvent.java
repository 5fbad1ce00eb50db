/*
 * Carries no data beyond the code passed to MessageEvent; receivers branch on that code.
 */
package unnamed;

/**
 * An EventBus event with only a code, telling screens to load again (e.g. 111134: a private message
 * came in; 131412: the IM login came back, so a room re-enters).
 */
public class LoadDataEvent extends MessageEvent<Object> {
    public LoadDataEvent(int code) {
        super(code);
    }
}
