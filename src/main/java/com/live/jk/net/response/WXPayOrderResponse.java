/*
 * Holds a WeChat Pay order in one nested DataBean whose seven text fields are copied one to one
 * into the OpenSDK PayReq. The values are kept exactly as received, with no change made here.
 */
package com.live.jk.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order made by live_user/wx_pay; data holds the fields copied into the SDK's PayReq.
 */
public class WXPayOrderResponse {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The PayReq fields; package is a Java keyword, so its field is packageX.
     */
    public static class DataBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        /**
         * Maps the JSON key "package" to packageX. Without this annotation the parser would look
         * for a key named packageX and leave the field null.
         */
        @SerializedName("package")
        public String packageX;
        public String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
