/*
 * Picker item for a weight in kilograms, built from an int.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class Weight implements IPickerViewData {

    public String weight;
    public String value;

    /**
     * For 60, weight holds "60" and value holds "60kg". The picker shows value.
     */
    public Weight(int weight) {
        this.weight = weight+"";
        this.value = weight+"kg";
    }

    public String getWeight() {
        return weight;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getPickerViewText() {
        return value;
    }
}
