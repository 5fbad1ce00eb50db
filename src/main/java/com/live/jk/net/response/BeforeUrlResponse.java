package com.live.jk.net.response;

/**
 * The answer of live_user/getBeforeUrl (upload address); no screen in the tree reads its fields
 * yet.
 */
public class BeforeUrlResponse {
}
