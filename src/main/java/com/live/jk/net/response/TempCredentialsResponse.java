package com.live.jk.net.response;

/**
 * Temporary COS upload credentials (live_user/getTempCredentials); no screen in the tree reads its
 * fields yet.
 */
public class TempCredentialsResponse {
}
