package com.live.jk.mine.entity;

/**
 * The withdrawal account on file (GET withdraw/account); no screen in the tree reads its fields
 * yet.
 */
public class PayAccount {
}
