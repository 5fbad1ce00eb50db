/*
 * Relays every event to the host's target by calling refresh; updateType is ignored.
 */
package unnamed;

public class HostCallback implements EventCallback {
    public final EventHost host;

    public HostCallback(EventHost host) {
        this.host = host;
    }

    @Override
    public void onEvent(int updateType) {
        ((EventTarget) EventHost.getTarget(host)).refresh();
    }
}
