package unnamed;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.net.response.BagResponse;

import java.util.List;

/**
 * View contract for the bag screen, bound to BagPresenter through BaseView.
 */
public interface BagView extends BaseView<BagPresenter> {
    void finishRefresh(List<BagResponse> listData);

    void finishLoadMore(List<BagResponse> listData, boolean isRefresh);

    void updateTotal(BaseEntityListResponse baseEntityListResponse);
}
