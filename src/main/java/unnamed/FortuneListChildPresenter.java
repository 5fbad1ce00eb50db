/*
 * Presenter for one fortune ranking page. It requests the list for the given type and passes the
 * result to its fragment unchanged.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.views.fragment.FortuneListChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

/**
 * Loads one fortune ranking (live_list/rich_list).
 */
public class FortuneListChildPresenter extends BasePresenter<FortuneListChildFragment> {

    public FortuneListChildPresenter(FortuneListChildFragment view) {
        super(view);
    }

    /**
     * type chooses which ranking is fetched. Only success is handled here, and no failure handling
     * is added.
     */
    public void loadRankings(ECloseListType type) {
        ApiFactory.getInstance().rankRichList(type, new BaseListObserver<CloseResponse>() {
            @Override
            public void success(List<CloseResponse> list) {
                // The list reaches the view in the order it was received.
                view.updateRankings(list);
            }
        });
    }
}
