package com.live.jk.net.response;

/**
 * The user's editable profile (anchor/get_anchor_info); no screen in the tree reads its fields yet.
 */
public class EditResponse {
}
