package unnamed;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.net.response.BagResponse;

import java.util.List;

/**
 * View contract for the bag screen and the bag page of the gift panel, bound to BagPresenter
 * through BaseView. The bag screen shows the pages of the bag list; the gift panel's page shows a
 * count title. Each does nothing with what the other shows.
 */
public interface BagView extends BaseView<BagPresenter> {
    default void finishRefresh(List<BagResponse> listData) {
    }

    default void finishLoadMore(List<BagResponse> listData, boolean isRefresh) {
    }

    default void updateTotal(BaseEntityListResponse baseEntityListResponse) {
    }

    default void showTitle(String title) {
    }
}
