/*
 * Public fields and no accessors; isSelector is toggled directly on the bean.
 */
package com.live.jk.home.entity;

/**
 * A room background offered on the create-room screen; isSelector marks the picked one.
 */
public class ImageBean {

    public String imgUrl;
    public boolean isSelector;
}
