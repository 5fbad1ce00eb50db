package com.live.jk.mine.entity;

/**
 * One anchor label on the choose-label screen; checked marks it as picked.
 */
public class ChooseLabelEntity {

    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
