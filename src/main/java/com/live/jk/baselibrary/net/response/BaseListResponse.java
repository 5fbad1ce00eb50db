/*
 * Parsed from the data object of an entity reply; list holds every item at once.
 */
package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * A payload holding one whole (unpaged) list, e.g. data = {"list":[...]}.
 */
public class BaseListResponse<T> {

    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
