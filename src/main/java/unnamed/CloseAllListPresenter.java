/*
 * start sends one request for the total-period ranking of targetId and passes the returned list to
 * fillList; there is no paging and no other period.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * Loads the whole total intimacy ranking of the user in targetId when the screen starts.
 */
public class CloseAllListPresenter extends BasePresenter<CloseAllListActivity> {
    /**
     * Must be set before start; it is read only when the request is built, so a later change needs
     * another start.
     */
    public String targetId;

    public CloseAllListPresenter(CloseAllListActivity view) {
        super(view);
    }

    public void start() {
        ApiFactory.getInstance().getCloseList(targetId, ECloseListType.CLOSE_LIST_TYPE_TOTAL, new BaseListObserver<CloseResponse>() {
            @Override
            public void success(List<CloseResponse> list) {
                view.fillList(list);
            }
        });
    }
}
