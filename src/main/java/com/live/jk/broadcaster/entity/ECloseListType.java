package com.live.jk.broadcaster.entity;

/**
 * CloseListActivity picks constants by name, so their order here is not the tab order.
 */
public enum ECloseListType {
    /*月榜*/
    CLOSE_LIST_TYPE_MONTH,
    /*周榜*/
    CLOSE_LIST_TYPE_WEEK,
    /*日榜*/
    CLOSE_LIST_TYPE_DAY,
    /*总榜*/
    CLOSE_LIST_TYPE_TOTAL,
    /*当前*/
    CLOSE_LIST_TYPE_CURRENT
}
