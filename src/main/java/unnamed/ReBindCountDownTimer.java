/*
 * Updates the rebind screen's send-code label with the seconds remaining, then restores its prompt
 * text on finish.
 */
package unnamed;

import android.os.CountDownTimer;

import com.live.jk.phone_rebind.ReBindPhoneActivity;

public class ReBindCountDownTimer extends CountDownTimer{
public final RebindPhoneHolder host;

    public  ReBindCountDownTimer(final RebindPhoneHolder host, long millisInFuture,long  countDownInterval){
        super(millisInFuture, countDownInterval);
        this.host=host;

    }

    @Override
    public void onFinish() {
        ReBindPhoneActivity.getSendCodeView(host.activity).setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: 4500 ms gives 4, and anything under 1000 ms gives 0, which
        // leaves the last label in place until onFinish.
        long l = millisUntilFinished / 1000;
        if (l != 0) {
            ReBindPhoneActivity.getSendCodeView(host.activity).setText(l+"秒后获取");
        }
    }
}
