/*
 * Calls execute on the held controller each time run is invoked.
 */
package unnamed;

public class TargetRunner implements Runnable {
    public final CameraController controller;

    public TargetRunner(CameraController target) {
        this.controller = target;
    }

    @Override
    public void run() {
        this.controller.execute();
    }
}
