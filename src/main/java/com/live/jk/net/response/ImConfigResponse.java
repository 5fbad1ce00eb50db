package com.live.jk.net.response;

/**
 * The IM sign-in settings (live_user/get_im_config); no screen in the tree reads its fields yet.
 */
public class ImConfigResponse {
}
