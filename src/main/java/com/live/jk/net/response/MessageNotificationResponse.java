/*
 * Holds one notification message: its content and type, a link type and URL, the sender id and two
 * long time values. Each value is stored and returned unchanged by plain getters and setters.
 */
package com.live.jk.net.response;

public class MessageNotificationResponse {

    /**
     * create_time and date are separate longs. Nothing here converts or relates them, and an unset
     * value reads as 0.
     */
    public long create_time;
    public long date;
    public String link_type;
    public String message_content;
    public String message_type;
    public String message_url;
    public String send_user_id;

    public long getCreate_time() {
        return create_time;
    }

    public long getDate() {
        return date;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getMessage_content() {
        return message_content;
    }

    public String getMessage_type() {
        return message_type;
    }

    public String getMessage_url() {
        return message_url;
    }

    public String getSend_user_id() {
        return send_user_id;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setMessage_url(String message_url) {
        this.message_url = message_url;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }
}
