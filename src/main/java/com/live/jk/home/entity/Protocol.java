package com.live.jk.home.entity;

/**
 * The agreement text (POST live_login/agreement); no screen in the tree reads its fields yet.
 */
public class Protocol {
}
