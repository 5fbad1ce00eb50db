/*
 * Three independent requests serve the withdrawal screen. Reading the account fills the form.
 * Sending a code starts a 60 s timer that drives the code button's state and label. withdraw
 * checks its input before it applies. The timer is the only state held: cancelCountDown stops it,
 * and nothing here calls it except before a new timer starts.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.entity.PayAccount;
import com.live.jk.mine.views.activity.DiamondWithdrawActivity;
import com.live.jk.net.ApiFactory;

/**
 * Withdrawal of diamonds: reads the Alipay account (withdraw/account), sends a code to the bound
 * phone (live_user/send_sms) and applies for the withdrawal (Withdraw/payOut, way 1, type "live").
 */
public class DiamondWithdrawPresenter extends BasePresenter<DiamondWithdrawActivity> {
    public CountDownTimer countDownTimer;

    public DiamondWithdrawPresenter(DiamondWithdrawActivity view) {
        super(view);
    }

    public void loadAccount() {
        ApiFactory.getInstance().getAccount("alipay", new BaseEntityObserver<PayAccount>() {
            @Override
            public void success(PayAccount data) {
                view.showAccount(data);
            }
        });
    }

    public void sendCode() {
        ApiFactory.getInstance().sendSmsPhone(UserManager.getInstance().getUserPhone(), "withdraw", new BaseObserver() {
            @Override
            public void success() {
                ToastUtils.show("验证码已发送");
                // A second send cancels the running timer first, so two timers never update the
                // button together.
                cancelCountDown();
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division floors the seconds: 59400 ms left shows 59.
                        view.setCountDownState(false, millisUntilFinished / 1000 + "秒后获取");
                    }

                    @Override
                    public void onFinish() {
                        // Enables the button again with the code label once the 60 s have passed.
                        view.setCountDownState(true, "获取验证码");
                    }
                }.start();
            }
        });
    }

    /**
     * The amount must be a positive number no larger than the balance, and the code must be
     * filled in; otherwise a toast says what is wrong and nothing is sent.
     */
    public void withdraw(String balance, String account, String realname, String amount, String code) {
        double value;
        try {
            // An empty or non-numeric amount, such as "" or "abc", ends here with the same toast
            // that a zero amount gets.
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入提现数量");
            return;
        }
        if (value <= 0) {
            ToastUtils.show("请输入提现数量");
            return;
        }
        // balance must parse as a number; it is read only after the amount has passed, so amount
        // 50 against balance "30" is refused.
        if (value > Double.parseDouble(balance)) {
            ToastUtils.show("可提现钻石不足");
            return;
        }
        // The code is checked last, so an amount problem is reported before a missing code.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        // The amount goes out as the typed text, not as the parsed double, so "50.0" is sent just
        // as it was entered.
        ApiFactory.getInstance().applyWithDrawLive(1, "alipay", "live", account, realname, amount, code, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                ToastUtils.show("提现申请已提交");
                // Only a success reports back to the screen; start and completed show and hide
                // loading around the request.
                view.onWithdrawApplied();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    public void cancelCountDown() {
        // Only stops the timer; the button keeps whatever state the last tick set.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
