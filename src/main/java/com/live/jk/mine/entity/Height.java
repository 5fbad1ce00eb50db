/*
 * Picker item for a height in centimetres, built from an int.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class Height implements IPickerViewData {
    public String height;
    public String value;
    /**
     * For 170, height holds "170" and value holds "170cm". The picker shows value.
     */
    public Height(int height) {
        this.height = height+"";
        this.value = height+"cm";
    }

    public String getHeight() {
        return height;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {
        return value;
    }
}
