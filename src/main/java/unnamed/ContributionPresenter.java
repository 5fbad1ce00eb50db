/*
 * Sends one ranking request per call and reports the result to a GiftCallbackView. No state is
 * kept.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.response.BaseListResponse;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of a room contribution page: loads the ranking of the page's period
 * (live_room/contribute) and hands it to the view.
 */
public class ContributionPresenter extends BasePresenter<GiftCallbackView> {

    public ContributionPresenter(GiftCallbackView view) {
        super(view);
    }

    /**
     * The page, roomId and type go to the request unchanged; the view gets no paging flag, only
     * the list.
     */
    public void loadCloseList(int page, String roomId, ECloseListType type) {
        ApiFactory.getInstance().getContribute(page, roomId, type, new BaseEntityObserver<BaseListResponse<BillBoardBean>>() {
            @Override
            public void success(BaseListResponse<BillBoardBean> response) {
                // The same list goes to populateBillboard and then to finishRefresh.
                view.populateBillboard(response.getList());
                view.finishRefresh(response.getList());
            }

            @Override
            public void error() {
                // The refresh is ended on failure too, with null and without populateBillboard.
                view.finishRefresh(null);
            }
        });
    }
}
