/*
 * Wraps a list of labels whose element type T is chosen by the caller, so the same shape can carry
 * any kind of label.
 */
package com.live.jk.net;

import java.util.List;

/**
 * The anchor labels to choose from (anchor/get_anchor_label); the labels are in list.
 */
public class LabelListResponse<T> {
    public List<T> list;

    public List<T> getList() {
        return list;
    }
}
