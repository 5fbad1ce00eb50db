/*
 * Picker item for a province, labelled by provinceName. It carries its City list, which stays null
 * until setCities is called.
 */
package com.live.jk.mine.entity;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

public class Province implements IPickerViewData {

    public String provinceName;
    public List<City> cities;

    public String getProvinceName() {
        return provinceName;
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public String getPickerViewText() {
        return provinceName;
    }
}
