/*
 * Network callback for one page of featured broadcasters. Success and failure both end the load on
 * the presenter's view; failure passes a null list with hasNext true. When loadType is 2, a
 * successful page also calls the presenter's loadRecommend.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.BroadcasterResponse;

import java.util.List;

/**
 * @说明: 精选主播列表回调
 */

public class BroadcasterListObserver extends BaseEntityListObserver<BroadcasterResponse> {

    public final BroadcasterChildPresenter presenter;
    public final int loadType;

    public BroadcasterListObserver(BroadcasterChildPresenter presenter,int loadType) {
        this.presenter = presenter;
        this.loadType = loadType;
    }

    @Override
    public void error() {
        presenter.view.finishLoadMore(null, true);
    }

    @Override
    public void success(List<BroadcasterResponse> data, boolean hasNext) {
        presenter.view.finishLoadMore(data, hasNext);

        //继续请求下一页数据
        if (loadType == 2)
            presenter.loadRecommend();
    }


}
