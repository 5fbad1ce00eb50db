/*
 * Binds MultiPlayerLiveVideoFragment to its contract through BasePresenter, adding no requests or
 * state beyond what the base class provides.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.home.contract.fragment.MultiPlayerLiveVideoContract;
import com.live.jk.home.views.fragment.MultiPlayerLiveVideoFragment;

import unnamed.BasePresenter;

public class MultiPlayerLiveVideoPresenter extends BasePresenter<MultiPlayerLiveVideoFragment>implements MultiPlayerLiveVideoContract.Presenter {

    public MultiPlayerLiveVideoPresenter(MultiPlayerLiveVideoFragment multiPlayerLiveVideoFragment) {
        super(multiPlayerLiveVideoFragment);
    }
}
