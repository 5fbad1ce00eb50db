/*
 * Presenter of the room smash-egg activity. Every request reports its result to the activity.
 * After a smash or a purchase it re-fetches the data that changed, so the hammer count and coin
 * balance stay current.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.WalletResponse;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.views.SmashEggActivity;

/**
 * Presenter of the video room's smash-egg screen: the hammers held and their price, the coin
 * balance, smashing and buying hammers for the room.
 */
public class SmashEggRoomPresenter extends BasePresenter<SmashEggActivity> {

    public SmashEggRoomPresenter(SmashEggActivity view) {
        super(view);
    }

    public void eggDetail() {
        ApiFactory.getInstance().eggDetail(new BaseEntityObserver<EggHomeBean>() {
            @Override
            public void success(EggHomeBean eggHomeBean) {
                view.showEggDetail(eggHomeBean);
            }
        });
    }

    public void coinDetail() {
        // Asks for the coin, live and invite wallet fields, but only the coin balance is passed to
        // the view.
        ApiFactory.getInstance().getPurse("coin,live,invite", new BaseEntityObserver<WalletResponse>() {
            @Override
            public void success(WalletResponse wallet) {
                view.showCoin(wallet.getCoin());
            }
        });
    }

    /**
     * Smashes count eggs with as many hammers; the prizes won come back.
     */
    public void smashEgg(int count) {
        ApiFactory.getInstance().smashEgg(count, new BaseEntityObserver<GiftBean>() {
            @Override
            public void start() {
                // start shows the loading dialog and completed hides it, bracketing the request.
                view.showLoading();
            }

            @Override
            public void success(GiftBean giftBean) {
                view.smashSuccess(giftBean);
                // Smashing uses hammers, so the egg detail with the hammer count is fetched again.
                eggDetail();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    /**
     * Buys number hammers with coins in the room roomId.
     */
    public void purchaseHammer(int number, String roomId) {
        // roomId identifies the room the hammers are bought for.
        ApiFactory.getInstance().purchaseHammer(number, roomId, new BaseObserver() {
            @Override
            public void success() {
                ToastUtils.show("购买成功");
                view.purchaseSuccess();
                eggDetail();
                // A purchase changes both the hammers and the coins, so both are reloaded.
                coinDetail();
            }
        });
    }
}
