package com.live.jk.mine.entity;

/**
 * The withdrawal settings group (GET system/config); no screen in the tree reads its fields yet.
 */
public class WithdrawConfig {
}
