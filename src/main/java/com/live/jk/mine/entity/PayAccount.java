/*
 * A single-field bean holding the withdrawal account text.
 */
package com.live.jk.mine.entity;

/**
 * The withdrawal account on file (GET withdraw/account): the account.
 */
public class PayAccount {
    public String account;

    public String getAccount() {
        return account;
    }
}
