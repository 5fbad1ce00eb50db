package com.live.jk.net.response;

/**
 * The Zego live-room settings (ze_go/config); no screen in the tree reads its fields yet.
 */
public class ZegoConfigResponse {
}
