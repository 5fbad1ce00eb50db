package com.live.jk.net.response;

/**
 * One wallet history entry (live_user/detail); WalletDetailAdapter (not in the tree) decides what
 * it shows.
 */
public class WalletDetailResponse {
}
