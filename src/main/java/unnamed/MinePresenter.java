/*
 * Loads the mine tab in a fixed chain: the user info is saved to UserManager and bound to the
 * view, and only then is the certification requested, so a failed user-info call also leaves the
 * certification unloaded. updateCameraStatus sends the accept-calls switch, and on failure it
 * undoes the fragment's flip of cameraOpenStatus before redrawing.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CertifyResponse;
import com.live.jk.net.response.UserInfoResponse;

/**
 * Loads the mine tab: the user's info (kept in UserManager too) and the anchor certification
 * state, and sends the accept-calls switch.
 */
public class MinePresenter extends BasePresenter<MineFragment> {

    /**
     * The tab shows the user as soon as it is made, so the first load starts here.
     */
    public MinePresenter(MineFragment view) {
        super(view);
        getUserInfo();
    }

    /**
     * Fetches the user info, then the certification info.
     */
    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse data) {
                // Saved before binding, so anything reached from bindUserInfo already sees the
                // fresh info in UserManager.
                UserManager.getInstance().saveUserInfo(data);
                view.bindUserInfo(data);
                getCertifyInfo();
            }
        });
    }

    public void getCertifyInfo() {
        ApiFactory.getInstance().getCertify(new BaseEntityObserver<CertifyResponse>() {
            @Override
            public void success(CertifyResponse data) {
                view.setCertifyResponse(data);
            }
        });
    }

    /**
     * Sends "D" (accept calls) or "N". The fragment has flipped its flag already; a refusal flips
     * it back. The switch is redrawn either way.
     */
    public void updateCameraStatus(String status) {
        ApiFactory.getInstance().changeConfig(status, new BaseObserver() {
            @Override
            public void success() {
                view.refreshSwitch();
            }

            @Override
            public void error() {
                // Example: the user turns calls on, the flag becomes true, the request fails, and
                // this sets the flag back to false.
                view.cameraOpenStatus = !view.cameraOpenStatus;
                view.refreshSwitch();
            }
        });
    }
}
