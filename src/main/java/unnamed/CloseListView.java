package unnamed;

import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * The view of the intimacy ranking: the screen that holds the total / week / month pages, and each
 * page, which shows its ranking.
 */
public interface CloseListView extends BaseView<CloseListPresenter> {

    /**
     * Shows one ranking in the order the server gives it; the screen that only holds the pages
     * shows none.
     */
    default void bindRankList(List<CloseResponse> list) {
    }
}
