package com.live.jk.net.response;

/**
 * The coin and diamond balances (live_user/get_coin_dot); no screen in the tree reads its fields
 * yet.
 */
public class MyCoinDotResponse {
}
