package com.live.jk.single.entity;

/**
 * The answer of camera/apply (placing a 1-to-1 video call); no screen in the tree reads its fields
 * yet.
 */
public class SingleConnect {
}
