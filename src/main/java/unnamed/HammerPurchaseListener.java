/*
 * Purchase callback for the hammer dialog. It takes the room presenter from the activity held by
 * the smash-egg presenter and asks it to buy the chosen number of hammers for the RoomBaseNew
 * singleton's current room id.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPurchaseListener implements PurchaseHammerDialog.PurchaseListener {
    public final SmashEggPresenter holder;

    public HammerPurchaseListener(SmashEggPresenter smashEggPresenter) {
        this.holder = smashEggPresenter;
    }

    @Override
    public void onPurchase(int number) {
        SmashEggRoomPresenter presenter = (SmashEggRoomPresenter) SmashEggActivity.getRoomPresenter(holder.activity);
        presenter.purchaseHammer(number, RoomBaseNew.getInstance().getRoomId());
    }
}
