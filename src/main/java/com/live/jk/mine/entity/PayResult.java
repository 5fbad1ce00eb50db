/*
 * Parses a raw payment result map into three strings: resultStatus, result and memo. It also
 * carries a separately settable number.
 */
package com.live.jk.mine.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付结果信息类
 */
public class PayResult {

    public String resultStatus;
    public String result;
    public String memo;
    /**
     * Never filled from the map. It starts at 0 and changes only through setNbNumber.
     */
    public int nbNumber;

    /**
     * A null map leaves all three fields null. Any other key is ignored, and a missing key leaves
     * its field null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // Each key is matched with TextUtils.equals. For a map holding only resultStatus="A",
        // result and memo stay null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public int getNbNumber() {
        return nbNumber;
    }

    public void setNbNumber(int nbNumber) {
        this.nbNumber = nbNumber;
    }

    @Override
    public String toString() {
        // A null field prints as "null" inside its braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }


    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }
}
