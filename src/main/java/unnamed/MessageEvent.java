/*
 * The one-argument constructor leaves data null, so readers must check it before use.
 */
package unnamed;

/**
 * An EventBus event: a code saying what happened, with optional data.
 */
public class MessageEvent<T> {
    public int code;
    public T data;

    public MessageEvent(int code) {
        this.code = code;
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
