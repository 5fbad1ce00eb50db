/*
 * Drives the settings activity through network calls. refresh fires two independent requests whose
 * answers may arrive in either order. changeCoin updates the price label only after the server
 * accepts it. logout wraps the request in a loading dialog and signs out when the request
 * completes.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.net.ApiFactory;

/**
 * Settings: refreshes the certification state and the anchor's call price range, saves a new call
 * price, and logs out.
 */
public class SettingPresenter extends BasePresenter<SettingActivity> {

    public SettingPresenter(SettingActivity view) {
        super(view);
    }

    public void refresh() {
        // UserInfoObserver takes the fresh user info back to this presenter; it runs apart from
        // the config request below.
        ApiFactory.getInstance().getUserInfo(new UserInfoObserver(this));
        ApiFactory.getInstance().getConfig(new BaseEntityObserver<SetConfigResponse>() {
            @Override
            public void success(SetConfigResponse data) {
                // The label is set before the picker options are built from the same config.
                view.anchorCoinText.setText(data.getPickerViewText());
                view.buildCoinOptions(data);
            }
        });
    }

    /**
     * Saves the call price in coins per minute and shows it once the server has it.
     */
    public void changeCoin(SetConfigResponse option) {
        ApiFactory.getInstance().changeCoinConfig(option.getAnchor_coin(), new BaseObserver() {
            @Override
            public void success() {
                ToastUtils.show("设置成功");
                // On failure this is never reached, so the label keeps the old price.
                view.anchorCoinText.setText(option.getPickerViewText());
            }
        });
    }

    /**
     * The session ends on this device even when the server cannot be told.
     */
    public void logout() {
        ApiFactory.getInstance().logout(new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
            }

            @Override
            public void completed() {
                // The loading dialog is dismissed before the sign-out leaves the screen.
                view.dismissLoading();
                UserLogout.logout(view);
            }
        });
    }
}
