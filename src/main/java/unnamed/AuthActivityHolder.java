package unnamed;

import com.alipay.sdk.auth.AuthActivity;

/**
 * 缓存 AuthActivity 的引用
 */
public class AuthActivityHolder {

    /**
     * Held reference, set once at construction.
     */
    public final AuthActivity activity;

    /**
     * 构造函数
     *
     * @param activity the activity
     */
    public AuthActivityHolder(AuthActivity activity) {
        this.activity = activity;
    }


}
