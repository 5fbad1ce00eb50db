/*
 * One bag entry made of plain values: the gift's name and picture address as text, and the owned
 * count as an int.
 */
package com.live.jk.net.response;

/**
 * One item of the user's bag (live_user/get_bag). BagAdapter shows the gift's name and
 * picture and how many are owned.
 */
public class BagResponse {
    public String gift_name;
    public String gift_image;
    /**
     * Because num is an int, a missing value reads as 0.
     */
    public int num;

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_image() {
        return gift_image;
    }

    public int getNum() {
        return num;
    }
}
