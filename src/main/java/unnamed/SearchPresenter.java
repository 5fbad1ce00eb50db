/*
 * A new keyword always restarts from page 1, so the shared page counter matches the list the
 * screen now shows; loading is shown for as long as the request lasts.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

/**
 * Searches users by nickname or id (live_user/user_search) and hands the first page of matches to
 * the search screen.
 */
public class SearchPresenter extends BasePresenter<SearchActivity> {

    public SearchPresenter(SearchActivity view) {
        super(view);
    }

    public void search(String keyword) {
        page = 1;
        ApiFactory.getInstance().searchUser(page, keyword, new BaseEntityListObserver<SearchUserResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(List<SearchUserResponse> list, boolean hasNext) {
                view.showResult(list);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
