/*
 * Each call to setListType sends one ranking request for that period and passes the server's list,
 * unchanged, to the fragment's renderRanking; nothing is cached, so setting the same type again
 * reloads.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.CharmListChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * Loads one charm ranking (live_list/contribution_list) each time its type is set.
 */
public class CharmListChildPresenter extends BasePresenter<CharmListChildFragment> {
    /**
     * Holds the last value passed to setListType, even while that request is still in flight.
     */
    public ECloseListType listType;

    public CharmListChildPresenter(CharmListChildFragment view) {
        super(view);
    }

    public void setListType(ECloseListType listType) {
        this.listType = listType;
        ApiFactory.getInstance().rankContributionList(listType, new BaseListObserver<CloseResponse>() {
            @Override
            public void success(List<CloseResponse> list) {
                view.renderRanking(list);
            }
        });
    }
}
