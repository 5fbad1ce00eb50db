package com.live.jk.net.response;

/**
 * The zego_im_build settings group (GET system/config); no screen in the tree reads its fields yet.
 */
public class ZegoResponse {
}
