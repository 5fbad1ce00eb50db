/*
 * Plain data holder for sending limits, made of five public String fields with getters and
 * setters. The class does no checking itself; callers decide whether a send is allowed.
 */
package com.live.jk.message.entity.contact;

/**
 *
 *
 * @describe 发送限制
 */
public class SendCheckBean {
    /**
     * Every field is a String, counts included, so callers must parse them before comparing rest
     * values against max values.
     */
    public String coin;
    public String day_max_coin;
    public String day_max_num;
    public String day_rest_coin;
    public String day_rest_num;

    public String getCoin() {
        return coin;
    }

    public String getDay_max_coin() {
        return day_max_coin;
    }

    public String getDay_max_num() {
        return day_max_num;
    }

    public String getDay_rest_coin() {
        return day_rest_coin;
    }

    public String getDay_rest_num() {
        return day_rest_num;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDay_max_coin(String day_max_coin) {
        this.day_max_coin = day_max_coin;
    }

    public void setDay_max_num(String day_max_num) {
        this.day_max_num = day_max_num;
    }

    public void setDay_rest_coin(String day_rest_coin) {
        this.day_rest_coin = day_rest_coin;
    }

    public void setDay_rest_num(String day_rest_num) {
        this.day_rest_num = day_rest_num;
    }
}
