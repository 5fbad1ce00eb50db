/*
 * Two steps drive the binding screen: getVerCode validates the number and requests a code,
 * starting a 60 second count-down on success; bindPhone validates again, requires a code and
 * submits both. Results return through the activity's setCountDownState, showLoading,
 * dismissLoading and finishWithPhone.
 */
package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.net.ApiFactory;

/**
 * Sends a code to the phone (live_login/send_msg, then a 60 second wait before the next one) and
 * binds the phone with the code (live_login/bind_verify).
 */
public class BindingPhonePresenter extends BasePresenter<BindingPhoneActivity> {
    public CountDownTimer countDownTimer;

    public BindingPhonePresenter(BindingPhoneActivity view) {
        super(view);
    }

    /**
     * A number that is not 11 digits is refused before anything is sent.
     */
    public void getVerCode(String phone) {
        // Refused with a toast, e.g. ten digits, or eleven characters with a letter among them; a
        // null phone would throw here, since length() is called first.
        if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        ApiFactory.getInstance().getVerCode(phone, "bind", new BaseObserver() {
            @Override
            public void success() {
                ToastUtils.show("验证码已发送");
                startCountDown();
            }
        });
    }

    public void startCountDown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The division truncates: 59800 ms left shows "59秒后获取".
                view.setCountDownState(false, millisUntilFinished / 1000 + "秒后获取");
            }

            @Override
            public void onFinish() {
                // After the last tick the flag turns true and the default label returns.
                view.setCountDownState(true, "获取验证码");
            }
        }.start();
    }

    public void bindPhone(String phone, String verCode) {
        if (phone.length() != 11 || !TextUtils.isDigitsOnly(phone)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // Only emptiness is checked; the code's format is left to the server.
        if (TextUtils.isEmpty(verCode)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        ApiFactory.getInstance().bindingPhone(phone, verCode, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                ToastUtils.show("绑定成功");
                // The phone captured from this call reaches the screen only on success; completed
                // then hides the loader shown in start.
                view.finishWithPhone(phone);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
