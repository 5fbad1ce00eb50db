package com.live.jk.net.response;

/**
 * One item of the user's bag (live_user/get_bag). No screen in the tree reads its fields yet;
 * BagAdapter, which shows it, is not in the tree.
 */
public class BagResponse {
}
