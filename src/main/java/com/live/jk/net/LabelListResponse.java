package com.live.jk.net;

/**
 * The anchor labels to choose from (anchor/get_anchor_label); no screen in the tree reads its
 * fields yet.
 */
public class LabelListResponse<T> {
}
