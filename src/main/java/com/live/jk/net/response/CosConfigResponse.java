package com.live.jk.net.response;

/**
 * The Tencent COS upload settings (live_user/get_cos_config); no screen in the tree reads its
 * fields yet.
 */
public class CosConfigResponse {
}
