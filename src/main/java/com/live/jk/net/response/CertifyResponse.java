/*
 * Holds a submitted certification as plain strings, with one getter per field and no checks or
 * conversion. Because it is Serializable, a screen can hand the whole object to the next screen as
 * an extra. The reader then takes the review state from status and the chosen labels from
 * anchor_label.
 */
package com.live.jk.net.response;

import java.io.Serializable;

/**
 * The anchor certification on file (live_user/get_certify_info). status is the review state ("N",
 * "C", "Y", "R"); anchor_label joins the labels with "|". Passed between screens as an Intent
 * extra.
 */
public class CertifyResponse implements Serializable {

    /**
     * status is compared as text, and a value outside the four codes is passed through unchanged.
     */
    public String status;
    public String name;
    public String phone;
    public String gender;
    public String height;
    public String weight;
    public String birthday;
    public String constellation;
    /**
     * city is a separate field from user_province and user_city, and all three are returned
     * exactly as received.
     */
    public String city;
    public String sign;
    public String user_province;
    public String user_city;
    /**
     * Split on "|" to get the single labels; for example "a|b" stands for the two labels a and b.
     */
    public String anchor_label;

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getCity() {
        return city;
    }

    public String getSign() {
        return sign;
    }

    public String getUser_province() {
        return user_province;
    }

    public String getUser_city() {
        return user_city;
    }

    public String getAnchor_label() {
        return anchor_label;
    }
}
