package com.live.jk.single.entity;

/**
 * One 1-to-1 call record (GET camera/index); no screen in the tree reads its fields yet.
 */
public class PhoneRecordBean {
}
