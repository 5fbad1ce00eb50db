/*
 * A selectable label for the picker list. checked starts false, so every label stays unpicked
 * until setChecked marks it.
 */
package com.live.jk.mine.entity;

/**
 * One anchor label on the choose-label screen; checked marks it as picked.
 */
public class ChooseLabelEntity {
    public String label;
    public boolean checked;

    public ChooseLabelEntity(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
