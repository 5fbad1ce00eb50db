/*
 * Each getRankList call sends one request for the given user and period and hands the list,
 * unchanged, to bindRankList; the holder screen's default bindRankList ignores it.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * Loads a user's intimacy ranking (anchor/affinity) of one period for the intimacy screen's pages.
 */
public class CloseListPresenter extends BasePresenter<CloseListView> {

    public CloseListPresenter(CloseListView view) {
        super(view);
    }

    /**
     * The ranking is not paged; the page number is not sent.
     */
    public void getRankList(int page, String userId, ECloseListType type) {
        // page is not used, so asking for page 2 loads the same full list as page 1.
        ApiFactory.getInstance().getCloseList(userId, type, new BaseListObserver<CloseResponse>() {
            @Override
            public void success(List<CloseResponse> list) {
                view.bindRankList(list);
            }
        });
    }
}
