/*
 * Parses one page of withdrawal history. Each Record keeps the amount and status as the server's
 * text and the request time as a long.
 */
package com.live.jk.mine.entity;

import java.util.List;

/**
 * A page of withdrawal records (GET Withdraw/payOut): the records of the page.
 */
public class WithdrawRecord {
    public List<Record> list;

    public List<Record> getList() {
        return list;
    }

    /**
     * One withdrawal: the amount, when it was asked for, and its state in words.
     */
    public static class Record {
        public String amount;
        public long create_time;
        public String status;

        public String getAmount() {
            return amount;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
