package com.live.jk.mine.entity;

/**
 * The withdrawal account on file (GET withdraw/account): the account and its holder's name.
 */
public class PayAccount {
    public String account;
    public String name;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
