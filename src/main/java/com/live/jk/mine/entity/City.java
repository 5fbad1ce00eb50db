/*
 * Picker item for one city, labelled in the picker by cityName.
 */
package com.live.jk.mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class City implements IPickerViewData {

    public String cityName;

    public String getCityName() {
        return cityName;
    }


    @Override
    public String getPickerViewText() {
        return cityName;
    }
}
