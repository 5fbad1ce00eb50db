/*
 * Presenter for a user's personal page. Each action sends one ApiFactory request and passes a
 * dedicated observer holding this presenter, which handles the result. start loads the profile;
 * the other methods block, follow, unfollow, report, send a greeting or send a gift.
 */
package unnamed;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;

import java.util.List;

public class PersonalPresenter extends BasePresenter<PersonalActivity> implements PersonalContract {

    /**
     * Must be set before start, blacklisting, following, unfollowing or reporting, since those
     * requests pass it as the target user.
     */
    public String userId;

    public PersonalPresenter(PersonalActivity view) {
        super(view);
    }


    @Override
    public void start() {
         ApiFactory.getInstance().getPersonalData(userId, new PersonalInfoObserver(this));
    }

    public void addToBlackList2(){
        ApiFactory.getInstance().addToBlackList(userId,new AddToBlackListObserver(this));
    }

    public void attention2() {
        ApiFactory.getInstance().attention(userId, new AttentionObserver(this));
    }

    public void cancelAttention2() {
        ApiFactory.getInstance().cancelAttention(userId, new CancelAttentionObserver(this));
    }

    public void personalReport2(String typeId, String remark){
        ApiFactory.getInstance().personalReport(userId, typeId, remark, new PersonalReportObserver(this));
    }

    /**
     * 发送打招呼消息
     * @param msg
     */
    public void sendAnchorMessage(String msg) {
        ApiFactory.getInstance().anchorSendMsg(msg, new AnchorSendMsgObserver(this));
    }

    public void sendGift(boolean batchGiftShowStatus, CheckGiftResponse bean, String num, List<ToUser> checkUserList) {
        // A null or empty recipient list sends nothing.
        if (checkUserList == null || checkUserList.size() <= 0) {
            return;
        }
        // Only the first selected recipient gets the gift; with three users selected, only index 0
        // is used.
        ToUser toUser = checkUserList.get(0);
        // Both branches pass the same gift id, count string and recipient, with null as the fourth
        // argument; only the endpoint and observer differ.
        if (batchGiftShowStatus) {//赠送批量礼物
            ApiFactory.getInstance().sendBatchGift(bean.getId(), num, toUser.getUserId(), null, new SendBatchGiftObserver(this));
        } else {//赠送背包礼物
            ApiFactory.getInstance().sendBatchBagGift(bean.getId(), num, toUser.getUserId(), null, new SendBagGiftObserver(this));
        }
    }
}
