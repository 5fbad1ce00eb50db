/*
 * Serves the home tab's child list: it pages through home room lists for a given type and checks
 * whether the user may create a room. Room pages come back to HomeChildFragment as either a
 * refresh or a load-more, depending on the page number. A permission check either hands the
 * response to the fragment, shows a toast, or pops a dialog.
 */
package com.live.jk.home.presenter.fragment;

import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.fragment.HomeChildContract;
import com.live.jk.home.views.fragment.HomeChildFragment;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.widget.NoPermissonDialog;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class HomeChildPresenter extends BasePresenter<HomeChildFragment>implements HomeChildContract.Presenter {

    public HomeChildPresenter(HomeChildFragment homeChildFragment) {
        super(homeChildFragment);
    }

    /**
     * There are three outcomes. Permission granted passes the response to the fragment, and a
     * success without permission shows a no-permission toast. The noPermission callback opens a
     * centered NoPermissonDialog built from the presenter's context.
     */
    @Override
    public void checkCreateRoomPermission() {
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(CheckCreateResponse checkCreateResponse) {
                if (checkCreateResponse.hasPermission()){
                    view.hasCreateRoomPermission(checkCreateResponse);
                }else {
                    ToastUtils.show("您目前还没有权限");
                }
            }

            @Override
            public void noPermission() {
                BasePopupWindow dialog = new NoPermissonDialog(context);
                dialog.setPopupGravity(Gravity.CENTER);
                dialog.showPopupWindow();
            }

        });
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
    }

    /**
     * Page 1 replaces the list through finishRefresh. Any other page, say 3, appends through
     * finishLoadMore along with the server's hasMore flag. An error calls finishRefresh with null,
     * so the fragment is still told the request ended.
     */
    @Override
    public void getRoomList(int page, String type) {
        ApiFactory.getInstance().getHomeIndexRoomList(page, type,  new BaseEntityListObserver<HomeRoomResponse>() {
            @Override
            public void start() {
            }

            @Override
            public void error() {
                view.finishRefresh(null);
            }

            @Override
            public void success(List<HomeRoomResponse> list, boolean hasMore) {
                if (page == 1) {
                    view.finishRefresh(list);
                } else {
                    view.finishLoadMore(list, hasMore);
                }
            }
        });
    }

}
