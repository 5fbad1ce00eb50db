/*
 * Lets the invite earnings callbacks end a refresh or a load-more on the screen.
 */
package unnamed;

import com.live.jk.net.response.InviteDetailResponse;

import java.util.List;

/**
 * The view contract of the invite earnings list: a null list means the request failed.
 */
public interface InviteDetailView extends BaseView<InviteDetailPresenter> {
    void finishRefresh(List<InviteDetailResponse> list);

    /**
     * When list is null after a failure, hasMore is always false.
     */
    void finishLoadMore(List<InviteDetailResponse> list, boolean hasMore);
}
