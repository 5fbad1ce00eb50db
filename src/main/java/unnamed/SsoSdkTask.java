/*
 * Runs WeiboSsoSdk.a(sdk, "", 1), ignoring any exception, then gives the listener the value of
 * WeiboSsoSdk.a(sdk), storing a new WeiboSsoSdk.a there first if it is null.
 */
package unnamed;

import com.weibo.ssosdk.WeiboSsoSdk;

public class SsoSdkTask implements Runnable {
    public final WeiboSsoSdk sdk;

    public final SsoResultListener listener;

    public SsoSdkTask(WeiboSsoSdk weiboSsoSdk, SsoResultListener listener) {
        this.sdk = weiboSsoSdk;
        this.listener = listener;
    }
    @Override
    public void run() {
        try {
            WeiboSsoSdk.a(sdk, "", 1);
        } catch (Exception e) {
            //ignore
        }

        if (WeiboSsoSdk.a(sdk) == null) {
            WeiboSsoSdk.a(sdk, new WeiboSsoSdk.a());
        }

        this.listener.handler(WeiboSsoSdk.a(sdk));
    }


}
