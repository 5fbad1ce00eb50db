/*
 * Shows the user's hammer count and coin balance, and turns taps on the three smash buttons into
 * smash requests of 1, 10 or 100 eggs. Two presenters share the work: the room presenter made by
 * initPresenter sends the detail, coin and smash requests, while eggPresenter, made in init, runs
 * the purchase and rules dialogs. hammerCount and coinPrice are the state shared between the
 * egg-detail answer and the click handlers. Until showEggDetail has run, both stay 0.
 */
package com.live.jk.smashEgg.views;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.syjy.R;

import unnamed.ConfirmDialog;
import unnamed.SmashEggPresenter;
import unnamed.SmashEggRoomPresenter;

/**
 * Smash-egg screen of the video room: smash one, ten or a hundred eggs with hammers, see the
 * prizes, buy hammers with coins and read the rules.
 */
public class SmashEggActivity extends BaseActivity<SmashEggRoomPresenter> {
    @BindView(R.id.tv_egg_coin)
    public TextView tvCoin;
    @BindView(R.id.tv_hammer_count)
    public TextView tvHammerCount;
    @BindView(R.id.tv_smash_result)
    public TextView tvResult;

    /**
     * Created in init, not in the constructor, so it is null until init runs; purchaseSuccess,
     * imgPurchaseEgg and linSet all go through it.
     */
    public SmashEggPresenter eggPresenter;
    /**
     * Hammers the user holds as last set by showEggDetail; smash compares the requested egg count
     * with it.
     */
    public int hammerCount;
    /**
     * Hammer price in coins, parsed from the egg detail and handed to the purchase dialog.
     */
    public int coinPrice;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_smash_egg;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public SmashEggRoomPresenter initPresenter() {
        return new SmashEggRoomPresenter(this);
    }

    @Override
    public void init() {
        // Until an egg-detail answer reaches showEggDetail, hammerCount is 0, so every smash tap
        // opens the buy prompt, and the purchase dialog would get price 0.
        eggPresenter = new SmashEggPresenter(this);
        presenter.eggDetail();
        presenter.coinDetail();
    }

    /**
     * Static accessor for the activity's room presenter field, for code that holds the activity
     * but not the presenter.
     */
    public static SmashEggRoomPresenter getRoomPresenter(SmashEggActivity activity) {
        return activity.presenter;
    }

    public void showEggDetail(EggHomeBean eggHomeBean) {
        // The user's egg_num counts as hammers. For example, egg_num 7 and coin "20" give
        // hammerCount 7 and coinPrice 20. Integer.parseInt throws NumberFormatException if coin is
        // not a whole number.
        hammerCount = eggHomeBean.getUser().getEgg_num();
        coinPrice = Integer.parseInt(eggHomeBean.getEgg().getCoin());
        tvHammerCount.setText(getString(R.string.i10_hammer_count, hammerCount));
    }

    public void showCoin(String coin) {
        // The balance string is formatted into the label as given, without parsing.
        tvCoin.setText(getString(R.string.i10_egg_coin, coin));
    }

    /**
     * The prizes of one smash, one line each: name and how many.
     */
    public void smashSuccess(GiftBean giftBean) {
        // For prizes Rose ×2 and Car ×1 the text becomes "Rose x2" and "Car x1" on two lines. An
        // empty gift list leaves the result text empty.
        StringBuilder sb = new StringBuilder();
        for (GiftBean.GiftListBean gift : giftBean.getGift()) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(gift.getName()).append(" x").append(gift.getNum());
        }
        tvResult.setText(sb.toString());
    }

    public void purchaseSuccess() {
        // Closes the purchase dialog that imgPurchaseEgg opened through eggPresenter.
        eggPresenter.dismissPurchaseDialog();
    }

    /**
     * Smashing needs at least as many hammers as eggs; otherwise buying hammers is offered.
     */
    @OnClick({R.id.tv_smash_one, R.id.tv_smash_ten, R.id.tv_smash_hundred})
    public void smash(View view) {
        int count;
        // Any view id other than ten or hundred counts as one egg, so tv_smash_one falls to the
        // else branch.
        if (view.getId() == R.id.tv_smash_ten) {
            count = 10;
        } else if (view.getId() == R.id.tv_smash_hundred) {
            count = 100;
        } else {
            count = 1;
        }
        // With 7 hammers, a tap on ten gives 7 < 10, so the prompt opens and no request is sent.
        if (hammerCount < count) {
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.setContent("锤子数量不足，请购买锤子");
            // Confirming the prompt runs imgPurchaseEgg, which opens the purchase dialog at
            // coinPrice.
            dialog.setConfirmListener(this::imgPurchaseEgg);
            dialog.show();
            return;
        }
        // Reached only when hammerCount is at least count.
        presenter.smashEgg(count);
    }

    public void imgPurchaseEgg() {
        eggPresenter.showPurchaseDialog(coinPrice);
    }

    /**
     * Not annotated here; the view binding attaches a listener for the lin_set row.
     */
    public void linSet() {
        eggPresenter.showRules();
    }
}
