/*
 * Requests broadcaster lists and recommendations through ApiFactory for a
 * BroadcasterChildFragment; the callback objects built here receive this presenter and deliver the
 * results.
 */
package unnamed;

import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.net.ApiFactory;

public class BroadcasterChildPresenter extends BasePresenter<BroadcasterChildFragment> {


    /**
     * Category filter sent with every list request; set it before loadBroadcasters or refresh,
     * which read it at call time.
     */
    public EBroadcasterType type;

    public BroadcasterChildPresenter(BroadcasterChildFragment view) {
        super(view);
    }

    /**
     * 推荐主播列表获取
     */
    public final void loadRecommend() {
        ApiFactory.getInstance().roomRecommend(new RecommendCallback(this));
    }


    public void loadBroadcasters(int page) {
        ApiFactory.getInstance().getBroadcasterList(type, page, null, new BroadcasterListObserver(this, page));
    }

    // 使用继承的 page 字段，而非参数
    public void refresh(int pageIndex) {
        ApiFactory.getInstance().getBroadcasterList(type, page, null, new BroadcasterRefreshCallback(this));
    }
}
