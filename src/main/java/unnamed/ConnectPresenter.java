/*
 * Each method sends one request for the given cameraId; applyCamera's result goes to
 * ApplyConnectObserver, while refuse, cancel and timeout share SuccessObserver, so on success
 * those three are handled the same way.
 */
package unnamed;

import com.live.jk.net.ApiFactory;
import com.live.jk.single.views.SingleConnectActivity;

/**
 * Presenter of the calling screen: answers a 1-to-1 video call (camera/receive), refuses it
 * (camera/refuse), or, as the caller, cancels it or gives up when nobody answered (camera/cancel,
 * camera/timeout).
 */
public class ConnectPresenter extends BasePresenter<SingleConnectActivity> {

    public ConnectPresenter(SingleConnectActivity view) {
        super(view);
    }

    public void applyCamera(String cameraId) {
        ApiFactory.getInstance().applyCamera(cameraId, new ApplyConnectObserver(this));
    }

    public void refuse(String cameraId) {
        // Each call gets its own new observer holding this presenter.
        ApiFactory.getInstance().refuse(cameraId, new SuccessObserver(this));
    }

    public void cancel(String cameraId) {
        ApiFactory.getInstance().cancelCall(cameraId, new SuccessObserver(this));
    }

    public void timeout(String cameraId) {
        ApiFactory.getInstance().callTimeout(cameraId, new SuccessObserver(this));
    }
}
