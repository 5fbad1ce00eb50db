/*
 * Contract between ContributionPresenter and a contribution page: one call fills the list, and two
 * others end a refresh or a load-more.
 */
package unnamed;

import com.live.jk.home.entity.BillBoardBean;

import java.util.List;

/**
 * The view of a room contribution page (ContributionChildFragment): it shows a loaded page of the
 * ranking and ends the refresh or load-more in progress.
 */
public interface GiftCallbackView extends BaseView<ContributionPresenter> {
    void populateBillboard(List<BillBoardBean> list);

    /**
     * beans is the page the refresh just loaded.
     */
    void finishRefresh(List<BillBoardBean> beans);

    /**
     * beans is the page the load-more just loaded.
     */
    void finishLoadMore(List<BillBoardBean> beans);
}
