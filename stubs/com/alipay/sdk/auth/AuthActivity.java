// Stand-in for the Alipay SDK (com.alipay.sdk.auth): the SDK's sign-in screen, which nothing opens
// here (there is no Alipay to sign in with). Only unnamed.AuthActivityHolder names it.
package com.alipay.sdk.auth;

import android.app.Activity;

/**
 * Alipay sign-in screen.
 */
public class AuthActivity extends Activity {
}
