/*
 * Payload parsed from the data object of a paged reply. The field names match the JSON keys, so
 * renaming a field changes what is read.
 */
package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * A payload holding one page of a list: the page's items, the count of all items and whether a
 * further page exists, e.g. data = {"list":[...],"total":42,"has_next":true}.
 */
public class BaseEntityListResponse<T> {

    public List<T> list;
    public int total;
    public boolean has_next;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public boolean hasNext() {
        return has_next;
    }
}
