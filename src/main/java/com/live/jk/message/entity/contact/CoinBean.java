/*
 * A single-field result bean that keeps the remaining coin balance as text.
 */
package com.live.jk.message.entity.contact;

/**
 * The coin balance left after sending a red packet (red_bag/send_redbag).
 */
public class CoinBean {

    public String value;

    public String getValue() {
        return value;
    }
}
