package com.live.jk.mine.entity;

/**
 * A page of withdrawal records (GET Withdraw/payOut); no screen in the tree reads its fields yet.
 */
public class WithdrawRecord {
}
