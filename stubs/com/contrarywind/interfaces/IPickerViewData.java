// Stand-in for Android-PickerView (com.contrarywind wheel view, Bigkoo), not served by Maven
// Central: the item contract of a picker wheel.
package com.contrarywind.interfaces;

/**
 * An item that gives the text a picker wheel shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
