/*
 * BroadcasterRefreshCallback sends the first page to finishRefresh; finishLoadMore also carries
 * whether more pages follow.
 */
package unnamed;

import com.live.jk.net.response.BroadcasterResponse;

import java.util.List;

/**
 * The view of one broadcaster list; a null list means the request failed.
 */
public interface BroadcasterChildView extends BaseView<BroadcasterChildPresenter> {
    void finishRefresh(List<BroadcasterResponse> list);

    void finishLoadMore(List<BroadcasterResponse> list, boolean hasMore);
}
