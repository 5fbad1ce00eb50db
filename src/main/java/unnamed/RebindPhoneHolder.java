/*
 * Validation runs before either request, so malformed input never reaches the server. A successful
 * send replaces any running countdown with a fresh one; a successful verify stores the number
 * locally through UserManager and closes the screen. cancelCountDown is public, so the screen can
 * also stop the timer.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.phone_rebind.ReBindPhoneActivity;

/**
 * Presenter of the rebind screen: sends a code to the new number (live_user/send_sms, then a 60
 * second wait) and moves the account to it with the code (live_user/sms_verify).
 */
public class RebindPhoneHolder extends BasePresenter<ReBindPhoneActivity> {
    public final ReBindPhoneActivity activity;
    /**
     * Null until the first successful send; after that it holds the latest timer, which stays
     * referenced even after cancel.
     */
    public ReBindCountDownTimer countDownTimer;

    public RebindPhoneHolder(ReBindPhoneActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * A number that is not 11 digits is refused before anything is sent.
     */
    public void sendCode(String phone) {
        // Needs a non-null phone: a 10-digit input, or 11 characters that include a dash, shows
        // the toast and sends nothing.
        if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        ApiFactory.getInstance().sendSmsPhone(phone, "rebind", new BaseObserver() {
            @Override
            public void success() {
                ToastUtils.show("验证码已发送");
                // Cancelling first keeps only one timer running when the user asks for a code
                // again.
                cancelCountDown();
                // 60000 ms in steps of 1000 ms gives sixty one-second ticks.
                countDownTimer = new ReBindCountDownTimer(RebindPhoneHolder.this, 60000, 1000);
                countDownTimer.start();
            }
        });
    }

    public void rebind(String phone, String code) {
        if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // Empty means null or zero length, so a code made only of spaces still goes to the server.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        ApiFactory.getInstance().verifySmsPhone("rebind", phone, code, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                // The number is saved locally before the screen finishes, so later screens read
                // the new one.
                UserManager.getInstance().savePhone(phone);
                ToastUtils.show("换绑成功");
                view.finish();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
