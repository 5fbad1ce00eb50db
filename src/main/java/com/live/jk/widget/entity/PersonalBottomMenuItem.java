/*
 * A plain holder of a drawable resource id and a display name, with public fields and getters
 * only.
 */
package com.live.jk.widget.entity;

/**
 * One entry of the profile page's bottom menu: its icon and name.
 */
public class PersonalBottomMenuItem {

    public int resId;
    public String itemName;

    public int getResId() {
        return resId;
    }

    public String getItemName() {
        return itemName;
    }
}
