/*
 * Sends unblock requests for the attached BlackListActivity through the shared ApiFactory
 * instance, one request per call.
 */
package unnamed;

import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.net.ApiFactory;

/**
 * 管理黑名单Presenter类
 *
 */
public class BlackListPresenter extends BasePresenter<BlackListActivity> implements BlackListActions {
    public BlackListPresenter(BlackListActivity view) {
        super(view);
    }

    public void unblock(String targetUserId, int position){
        // The list position goes to the observer along with this presenter, so the response
        // handler receives the index of the row being unblocked.
        ApiFactory.getInstance().removeFromBlackList(targetUserId, new LoadingObserver(this,position));
    }
}
