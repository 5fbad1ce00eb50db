/*
 * Shows gifts in a GiftPagerLayout and exposes the gift currently checked there, requesting the
 * gift list when the fragment starts and when a pager callback is set.
 */
package com.live.jk.broadcaster.views.fragment;

import butterknife.BindView;

import com.live.jk.manager.gift.GiftManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.widget.GiftPagerLayout;
import com.live.syjy.R;

import unnamed.GiftListCallback;
import unnamed.BaseMvpFragment;
import unnamed.GiftDialog;
import unnamed.GiftPresenter;
import unnamed.GiftView;

public class GiftFragment extends BaseMvpFragment<GiftPresenter> implements GiftView {
    @BindView(R.id.gift_layout)
    public GiftPagerLayout giftLayout;
    public GiftDialog.PagerCallback callback;

    @Override
    public void onStart() {
        super.onStart();
        // The gift list is requested again each time the fragment starts, with a callback that
        // receives this fragment.
        ApiFactory.getInstance().getGiftList(new GiftListCallback(this));
    }

    @Override
    public GiftPresenter initPresenter() {
        return new GiftPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_gift;
    }

    public void setCallback(GiftDialog.PagerCallback callback) {
        // Setting the callback also asks GiftManager for the gift list before the callback is
        // stored.
        GiftManager.getInstance().getGiftList();
        this.callback = callback;
    }

    public CheckGiftResponse getCheckedGift() {
        // Returns null while the layout is not bound, that is, before the view exists or after
        // unbind.
        return giftLayout == null ? null : giftLayout.getLayoutCheckGift();
    }
}
