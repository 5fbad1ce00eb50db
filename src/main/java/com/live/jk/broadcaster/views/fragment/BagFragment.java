/*
 * Fragment that holds a BagPagerLayout and passes on to it the count text from its presenter and a
 * GiftDialog.PagerCallback. setCallback only stores the callback, and the layout receives it in
 * onStart or through applyCallback once the view is bound.
 */
package com.live.jk.broadcaster.views.fragment;

import butterknife.BindView;

import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.widget.BagPagerLayout;
import com.live.syjy.R;

import unnamed.BagPresenter;
import unnamed.BagView;
import unnamed.BaseMvpFragment;
import unnamed.GiftDialog;

public class BagFragment extends BaseMvpFragment<BagPresenter> implements BagView {
   @BindView(R.id.bag_layout)
    public BagPagerLayout bagLayout;
    /**
     * Stored here until the layout exists; the layout receives it in onStart or applyCallback.
     */
    public GiftDialog.PagerCallback callback;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_bag;

    }

    @Override
    public void showTitle(String title) {
        bagLayout.updateGiftCount(title);
    }

    @Override
    public BagPresenter initPresenter() {
        return new BagPresenter(this);
    }
    /**
     * Returns null while the layout is not bound, so callers must handle null as well as whatever
     * the layout returns.
     */
    public CheckGiftResponse getCheckGift(){
        if (bagLayout==null)
            return null;
        return bagLayout.getLayoutCheckGift();
    }


    @Override
    public void onStart() {
        super.onStart();
        bagLayout.setCallback(callback);

    }
/**
 * Passes on a callback set after onStart, and does nothing until both the layout and the callback
 * exist.
 */
public void applyCallback(){
        if (bagLayout!=null){
            if(callback!=null){
                bagLayout.setCallback(callback);
            }
        }
}
    public void setCallback(GiftDialog.PagerCallback callback) {
        this.callback = callback;

    }

}
