/*
 * Describes one chat message, where type decides which other fields matter. For "text", content
 * holds the words, and for media it holds an address. For "red_bag" and "camera_video", the Extra
 * object carries the packet or call state. The setters let a message be built locally from an IM
 * message instead of parsed.
 */
package com.live.jk.net.response;

/**
 * One message of a private chat (live_user/message_detail, or built from an IM message): who sent
 * it, its type ("text", "img", "video", "red_bag", "camera_video", ...), its content (text or media
 * address), the extra data of red packets and calls, and the time (date, Unix seconds, 0 for none).
 */
public class MessageSessionResponse {

    public String send_user_id;
    public String type;
    public String content;
    public Extra extra;
    /**
     * date is in seconds, and 0 means no time, so check for 0 before formatting.
     */
    public long date;
    /**
     * Unlike the fields above, the gift text and value have getters but no setters.
     */
    public String giftDescription;
    public String giftValue;

    public String getSend_user_id() {
        return send_user_id;
    }

    public void setSend_user_id(String send_user_id) {
        this.send_user_id = send_user_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Extra getExtra() {
        return extra;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public long getDate() {
        return date;
    }

    public String getGiftDescription() {
        return giftDescription;
    }

    public String getGiftValue() {
        return giftValue;
    }

    /**
     * Red packet state (redbag_id, bag_status "0" open, "1" taken, "2" expired) and call state
     * (status "finish" with callsec, the length in seconds).
     */
    public static class Extra {

        /**
         * A message uses only its own part: redbag_id and bag_status for a red packet, status and
         * callsec for a call.
         */
        public String redbag_id;
        public String bag_status;
        public String status;
        /**
         * callsec is text; for example, "65" means a call of 65 seconds, so parse it before
         * showing minutes.
         */
        public String callsec;

        public String getRedbag_id() {
            return redbag_id;
        }

        public String getBag_status() {
            return bag_status;
        }

        public String getStatus() {
            return status;
        }

        public String getCallsec() {
            return callsec;
        }
    }
}
