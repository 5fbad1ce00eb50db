/*
 * Holds one value as text, unparsed; a caller that needs a number, such as "120", converts it
 * itself.
 */
package com.live.jk.net.response;

/**
 * A single value sent back after a request, e.g. the coin balance left after sending a gift.
 */
public class ValueResponse {

    public String value;

    public String getValue() {
        return value;
    }
}
