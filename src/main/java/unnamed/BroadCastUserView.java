/*
 * Implemented by the users tab so its paged search results arrive as lists of SearchUserResponse.
 */
package unnamed;

import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

/**
 * The view of the users tab: a refresh replaces the rows, a load-more adds them when it succeeded.
 */
public interface BroadCastUserView extends BaseView<BroadCastUserPresenter> {
    void finishLoadMore(List<SearchUserResponse> datas, boolean isClean);

    void finishRefresh(List<SearchUserResponse> datas);
}
