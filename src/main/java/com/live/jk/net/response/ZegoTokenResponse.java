package com.live.jk.net.response;

/**
 * A Zego access token (ze_go/access_token); no screen in the tree reads its fields yet.
 */
public class ZegoTokenResponse {
}
