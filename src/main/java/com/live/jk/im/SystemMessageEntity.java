/*
 * Holds only the text and type, with no data part, so a notice carries no sender or extra fields.
 */
package com.live.jk.im;

import java.io.Serializable;

/**
 * IM message "system_msg" of the system group "999": msg is the notice's text.
 */
public class SystemMessageEntity implements Serializable {
    public String msg;
    public String type;

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }
}
