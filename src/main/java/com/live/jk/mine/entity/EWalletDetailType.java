/*
 * Wallet history tabs paired with the text key sent to the server; for example getTypeKey gives
 * "dot" for WALLET_DETAIL_DIAMOND_TYPE.
 */
package com.live.jk.mine.entity;

/**
 * Which wallet history a tab shows; typeKey is the type sent to live_user/detail.
 */
public enum EWalletDetailType {

    /*金币*/
    WALLET_DETAIL_MONEY_TYPE("coin"),
    /*钻石*/
    WALLET_DETAIL_DIAMOND_TYPE("dot"),
    /*背包*/
    WALLET_DETAIL_BAG_TYP("bag");

    private final String typeKey;

    EWalletDetailType(String typeKey) {
        this.typeKey = typeKey;
    }

    public String getTypeKey() {
        return typeKey;
    }
}
