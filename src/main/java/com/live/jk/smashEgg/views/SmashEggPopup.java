/*
 * Runs a bottom sheet where the user spends hammers to smash eggs one, ten or a hundred at a time,
 * or in a repeating double-hit mode. onCreate binds the views and creates the purchase popup and
 * the message handler, then asks the server for the egg details and the coin balance. Server
 * replies come back through callback objects, which reach private members through the static
 * access methods. Those methods update eggCount, coinText and the button states. Messages 10 and
 * 11 on the handler animate a gift icon to its landing spot and then reset it. skipAnimation and
 * doubleHit together decide whether a finished round re-enables the buttons or starts another
 * single smash.
 */
package com.live.jk.smashEgg.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.net.ApiFactory;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.syjy.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;

import unnamed.CoinDetailCallback;
import unnamed.ConfirmDialog;
import unnamed.AwardSwitchListener;
import unnamed.PurchaseCallback;
import unnamed.SmashEggAnimatorListener;
import unnamed.PurchaseListener;
import unnamed.SmashEggConfirmListener;
import unnamed.OneTimeEmptyListener;
import unnamed.TenTimeEmptyListener;
import unnamed.HundredTimeEmptyListener;
import unnamed.SmashEggCallback;
import unnamed.EggConfigCallback;
import unnamed.EggDetailCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import unnamed.WeakMessageHandler;

public class SmashEggPopup extends BottomPopupView implements WeakMessageHandler.MessageListener {

    /**
     * Created in onCreate, so handleMsg, the double-hit branch and onDismiss may only run after
     * onCreate; it delivers messages back to handleMsg.
     */
    public WeakMessageHandler handler;

    @BindView(R.id.btn_double_hit)
    public RadioButton btnDoubleHit;
    @BindView(R.id.rb_one_time)
    public RadioButton rbOneTime;
    @BindView(R.id.rb_ten_time)
    public RadioButton rbTenTime;
    @BindView(R.id.rb_hundred_time)
    public RadioButton rbHundredTime;
    @BindView(R.id.tv_egg_number)
    public TextView tvEggNumber;

    @BindView(R.id.iv_start)
    public ImageView ivStart;
    @BindView(R.id.iv_gift)
    public ImageView ivGift;
    @BindView(R.id.iv_gift_end)
    public ImageView ivGiftEnd;
    @BindView(R.id.iv_gift_end_bg)
    public ImageView ivGiftEndBg;

    /**
     * Coin balance as text; the egg-number click parses it as an int, so it must hold digits
     * before that button is pressed.
     */
    public String coinText;
    public int eggConfig = 0;
    /**
     * Hammers the user owns. The one, ten, hundred and double-hit buttons check it against their
     * cost before calling the server.
     */
    public int eggCount = 0;
    /**
     * Stays 0 until setEggHomeBean runs, so the PurchasePopup built in onCreate starts with a
     * price of 0 and gets the real one later through setmEggCoin.
     */
    public int coinPrice = 0;
    public int startX;
    public int startY;
    public PurchasePopup purchasePopup;
    /**
     * False for the one, ten and hundred buttons, true once double-hit is pressed with hammers.
     * Message 11 reads it to pick the reset path.
     */
    public boolean skipAnimation = false;

    public boolean doubleHit;   // 双锤标志位

    @Override
    public void handleMsg(Message msg) {

        // Message 10 slides ivGift from the position of ivStart to the position of ivGiftEnd. Both
        // positions are read in window coordinates at the moment the message arrives, so they
        // follow the current layout.
        if (msg.what == 10) {
            //获取它的位置
            int[] loc = new int[2];
            ivStart.getLocationInWindow(loc);
            startX = loc[0];
            startY = loc[1];
            int[] loc2 = new int[2];
            //终点的坐标，就在它准备要掉落的位置上
            ivGiftEnd.getLocationInWindow(loc2);
            int endX = loc2[0];
            int endY = loc2[1];
            //移动的距离
            float disX = endX - startX;
            float disY = endY - startY;
            //x方向移动
            ObjectAnimator animator = ObjectAnimator.ofFloat(ivGift, "translationX", 0, disX);
            //y方向移动
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(ivGift, "translationY", 0, disY);
            //组合起来
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator, animator1);
            //设置动画执行时间
            animatorSet.setDuration(1000);
            //真正执行动画
            animatorSet.start();
            // SmashEggAnimatorListener receives this popup and is notified as the animation runs
            // and ends.
            animatorSet.addListener(new SmashEggAnimatorListener(SmashEggPopup.this));
        }
        // Message 11 hides ivGift and ivGiftEndBg and moves ivGift back to the saved start point
        // on both paths. Only the follow-up step differs.
        if (msg.what == 11) {
            if (!skipAnimation) {
                ivGiftEndBg.clearAnimation();
                ivGiftEndBg.setVisibility(View.INVISIBLE);
                ivGift.setVisibility(View.GONE);
                ivGift.setX(startX);
                ivGift.setY(startY);
                ivGift.clearAnimation();
                // Normal rounds: turn the count buttons back on so the user can smash again.
                updateCheckStates(1, true);
            } else {
                ivGiftEndBg.clearAnimation();
                ivGiftEndBg.setVisibility(View.INVISIBLE);
                ivGift.setVisibility(View.GONE);
                ivGift.setX(startX);
                ivGift.setY(startY);
                ivGift.clearAnimation();
                // Double-hit still on: start the next single smash at once, which keeps the chain
                // going until doubleHit is cleared. When it is off, pending 10 and 11 messages are
                // dropped so no stale step runs.
                if (doubleHit) {
                    smashEgg2(1);
                } else {
                    handler.removeMessages(10);
                    handler.removeMessages(11);
                }
            }
        }
    }

    public SmashEggPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * These static methods let the callback and listener classes, which live outside this class,
     * call its private methods and read or write its fields. Each setter returns the value it just
     * stored.
     */
    public static void accessBuyHammer(SmashEggPopup popup, int num, String code) {
        popup.buyHammer(num, code);
    }

    public static String getCoinText(SmashEggPopup popup) {
        return popup.coinText;
    }

    public static PurchasePopup getPurchasePopup(SmashEggPopup popup) {
        return popup.purchasePopup;
    }

    public static WeakMessageHandler getHandler(SmashEggPopup popup) {
        return popup.handler;
    }

    public static void accessRequestEggDetail(SmashEggPopup popup) {
        popup.requestEggDetail();
    }

    public static boolean isDoubleHit(SmashEggPopup popup) {
        return popup.doubleHit;
    }

    public static void accessRequestEggConfig(SmashEggPopup popup, int type) {
        popup.requestEggConfig(type);
    }

    public static void accessGetCoinDetail(SmashEggPopup popup) {
        popup.getCoinDetail();
    }

    public static String setCoinText(SmashEggPopup popup, String coinText) {
        popup.coinText = coinText;
        return coinText;
    }

    public static void accessUpdateCheckStates(SmashEggPopup popup, int count, boolean enabled) {
        popup.updateCheckStates(count, enabled);
    }

    public static boolean setDoubleHit(SmashEggPopup popup, boolean doubleHit) {
        popup.doubleHit = doubleHit;
        return doubleHit;
    }

    public static void accessSetEggHomeBean(SmashEggPopup popup, EggHomeBean eggHomeBean) {
        popup.setEggHomeBean(eggHomeBean);
    }

    /**
     * 显示砸蛋结果
     */
    public static void showSmashRecord(SmashEggPopup popup, GiftBean giftBean) {
        popup.getContext();
        // Shows the smash result from giftBean's gift list in a SmashRecordPupop using the XPopup
        // builder defaults.
        XPopup.Builder config = new XPopup.Builder(popup.getContext());
        // isCustom: set by asCustom below
        BasePopupView popupView = new SmashRecordPupop(popup.getContext(), giftBean.getGift());
        PopupType position = PopupType.Center;
        // popupInfo: set by asCustom below
        config.asCustom(popupView).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.smash_egg_bottom_popup;
    }


    @Override
    public void onCreate() {
        // Binding must come first, because later steps and every callback use the bound views.
        ButterKnife.bind(this, this);
        purchasePopup = new PurchasePopup(getContext(), coinPrice);
        // Created before the two requests, so their callbacks can already find a handler.
        handler = new WeakMessageHandler(this);
        requestEggDetail();
        getCoinDetail();
    }

    @OnClick({R.id.tv_egg_number, R.id.btn_smash_egg_explain, R.id.iv_close, R.id.rb_one_time,
            R.id.rb_ten_time, R.id.rb_hundred_time, R.id.btn_egg_settings, R.id.btn_winning_record,
            R.id.btn_double_hit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_egg_number: {
                String coinLog = coinText + "=mCoin";
                // Integer.parseInt throws NumberFormatException if coinText is null or not a plain
                // integer, for example before the balance reply has arrived.
                purchasePopup.setCoin(Integer.parseInt(coinText));
                // The purchase popup object is reused on every click; only its coin value and
                // listener are refreshed before it is shown again.
                purchasePopup.setPurchaseListener(new PurchaseListener(SmashEggPopup.this));
                getContext();
                XPopup.Builder config = new XPopup.Builder(getContext());
                // isCustom: set by asCustom below
                config.dismissOnBackPressed(true);
                config.dismissOnTouchOutside(true);
                BasePopupView popupView = purchasePopup;
                if (popupView instanceof CenterPopupView) {
                    PopupType position = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    PopupType position = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    PopupType position = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    PopupType position = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    PopupType position = PopupType.Position;
                }
                // popupInfo: set by asCustom below
                config.asCustom(popupView).show();
                break;
            }
            case R.id.btn_smash_egg_explain: {
                getContext();
                XPopup.Builder config = new XPopup.Builder(getContext());
                config.dismissOnBackPressed(false);
                // isCustom: set by asCustom below
                BasePopupView popupView = new EggeXplainPopup(getContext());
                if (popupView instanceof CenterPopupView) {
                    PopupType position = PopupType.Center;
                } else {
                    PopupType position = PopupType.Bottom;
                }
                // popupInfo: set by asCustom below
                config.asCustom(popupView).show();
                break;
            }
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rb_one_time:
                // One smash costs one hammer. With too few, a confirm dialog is shown and the
                // method returns, leaving the buttons and flags unchanged.
                if (eggCount < 1) {
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setContent("锤子数量不足，请购买锤子");
                    dialog.setConfirmListener(new OneTimeEmptyListener(SmashEggPopup.this));
                    dialog.show();
                    return;
                }
                // Clearing skipAnimation makes message 11 re-enable the buttons after this round.
                // Before that, updateCheckStates(n, false) disables them so no second request
                // starts while one is running.
                skipAnimation = false;
                updateCheckStates(1, false);
                smashEgg2(1);
                break;
            case R.id.rb_ten_time:
                // Same flow with a cost of 10 hammers.
                if (eggCount < 10) {
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setContent("锤子数量不足，请购买锤子");
                    dialog.setConfirmListener(new TenTimeEmptyListener(SmashEggPopup.this));
                    dialog.show();
                    return;
                }
                skipAnimation = false;
                updateCheckStates(10, false);
                smashEgg2(10);
                break;
            case R.id.rb_hundred_time:
                // Same flow with a cost of 100 hammers.
                if (eggCount < 100) {
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setContent("锤子数量不足，请购买锤子");
                    dialog.setConfirmListener(new HundredTimeEmptyListener(SmashEggPopup.this));
                    dialog.show();
                    return;
                }
                skipAnimation = false;
                updateCheckStates(100, false);
                smashEgg2(100);
                break;
            case R.id.btn_egg_settings: {
                // The settings popup starts from the current eggConfig. Its switch changes come
                // back through AwardSwitchListener.
                AwardSetPupop popup = new AwardSetPupop(getContext(), eggConfig);
                popup.setAwardSwtichListener(new AwardSwitchListener(this));
                getContext();
                XPopup.Builder config = new XPopup.Builder(getContext());
                config.dismissOnBackPressed(false);
                // isCustom: set by asCustom below
                PopupType position = PopupType.Center;
                // popupInfo: set by asCustom below
                config.asCustom(popup).show();
                break;
            }
            case R.id.btn_winning_record: {
                getContext();
                XPopup.Builder config = new XPopup.Builder(getContext());
                // isCustom: set by asCustom below
                config.dismissOnBackPressed(false);
                config.dismissOnTouchOutside(true);
                BasePopupView popupView = new WinningRecordPupop(getContext());
                if (popupView instanceof CenterPopupView) {
                    PopupType position = PopupType.Center;
                } else {
                    PopupType position = PopupType.Bottom;
                }
                // popupInfo: set by asCustom below
                config.asCustom(popupView).show();
                break;
            }
            case R.id.btn_double_hit:
                // Without a hammer, the button is shown checked, pending 10 and 11 messages are
                // dropped and the count buttons are re-enabled. doubleHit itself keeps its value.
                if (eggCount < 1) {
                    ConfirmDialog dialog = new ConfirmDialog(getContext());
                    dialog.setContent("锤子数量不足，请购买锤子");
                    dialog.setConfirmListener(new SmashEggConfirmListener(SmashEggPopup.this));
                    dialog.show();
                    btnDoubleHit.setChecked(true);
                    handler.removeMessages(10);
                    handler.removeMessages(11);
                    updateCheckStates(1, true);
                    return;
                }
                skipAnimation = true;
                // This is a toggle. Example: doubleHit false and eggCount 5 means one smash
                // starts, updateCheckStates(2, false) disables and unchecks everything, and
                // doubleHit becomes true, so each message 11 starts another smash. Pressing again
                // re-enables the buttons and sets doubleHit false, so the next message 11 stops
                // the chain.
                if (doubleHit) {
                    btnDoubleHit.setChecked(true);
                    updateCheckStates(1, true);
                } else {
                    btnDoubleHit.setChecked(false);
                    smashEgg2(1);
                    updateCheckStates(2, false);
                }
                doubleHit = !doubleHit;
                break;
            default:
                break;
        }
    }

    /**
     * Asks for the "coin,live,invite" purse fields. CoinDetailCallback handles the reply.
     */
    private void getCoinDetail() {
        ApiFactory.getInstance().getPurse("coin,live,invite", new CoinDetailCallback(SmashEggPopup.this));
    }

    /**
     * 砸蛋
     *
     * @param count 次数
     */
    public void smashEgg2(int count) {
        // The same count goes to the server and to the callback, so the callback knows how many
        // smashes the reply covers.
        ApiFactory.getInstance().smashEgg(count, new SmashEggCallback(SmashEggPopup.this, count));
    }

    @Override
    public void onDismiss() {
        // Passing null removes every pending message and callback, so no animation or repeat smash
        // runs after the popup closes.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 获取砸蛋详情
     */
    public final void requestEggDetail() {
        ApiFactory.getInstance().eggDetail(new EggDetailCallback(SmashEggPopup.this));
    }

    /**
     * 更新选择状态
     */

    public final void updateCheckStates(int count, boolean enabled) {
        // Counts 1, 10 and 100 set both checked and enabled on the three count buttons and enabled
        // on double-hit. Any other count, such as the 2 used by double-hit, sets enabled and
        // checked on the three count buttons but only checked on double-hit.
        switch (count) {
            case 1:
            case 10:
            case 100:
                setCheckChange(enabled);
                break;
            default:
                rbOneTime.setEnabled(enabled);
                rbHundredTime.setEnabled(enabled);
                rbTenTime.setEnabled(enabled);
                rbOneTime.setChecked(enabled);
                rbHundredTime.setChecked(enabled);
                rbTenTime.setChecked(enabled);
                btnDoubleHit.setChecked(enabled);
                break;
        }

    }

    private void setCheckChange(boolean enabled) {
        rbTenTime.setChecked(enabled);
        rbOneTime.setEnabled(enabled);
        rbHundredTime.setChecked(enabled);
        rbHundredTime.setEnabled(enabled);
        btnDoubleHit.setEnabled(enabled);
        rbOneTime.setChecked(enabled);
        rbTenTime.setEnabled(enabled);
    }

    /**
     * 设置蛋配置信息
     */
    @SuppressLint("StringFormatInvalid")
    private void setEggHomeBean(EggHomeBean eggHomeBean) {
        // eggCount becomes the limit the smash buttons test. The price is parsed from text, so a
        // non-integer coin value throws NumberFormatException.
        eggConfig = eggHomeBean.getUser().getEgg_config();
        eggCount = eggHomeBean.getUser().getEgg_num();
        coinPrice = Integer.parseInt(eggHomeBean.getEgg().getCoin());
        purchasePopup.setmEggCoin(coinPrice);
        // egg_number is a format string that receives the hammer count as a string argument.
        tvEggNumber.setText(getContext().getString(R.string.egg_number, String.valueOf(eggCount)));
    }

    /**
     * 获取奖品配置信息
     */
    public final void requestEggConfig(int type) {
        // type is passed to the server unchanged; EggConfigCallback handles the reply.
        ApiFactory.getInstance().eggConfig(type, new EggConfigCallback(SmashEggPopup.this));
    }


    /**
     * 购买锤子
     *
     * @param num  锤子数
     */
    public final void buyHammer(int num, String code) {
        // num and code go to the purchase request unchanged; PurchaseCallback handles the result.
        ApiFactory.getInstance().purchaseHammer(num, code, new PurchaseCallback(SmashEggPopup.this));
    }
}
