// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: the
// options picker.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Up to three linked wheels: the second shows the items listed for the first wheel's selection,
 * the third those for the first two. Items show their picker text when they have one, otherwise
 * their string form. Confirm reports the three selected indexes to optionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillWheel2();
            fillWheel3();
        });
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel3());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * A null list for the second or third wheel hides that wheel.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        setWheelItems(mWheel1, texts(mOptions1Items));
        mWheel2.setVisibility(mOptions2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(mOptions3Items == null ? View.GONE : View.VISIBLE);
        fillWheel2();
        fillWheel3();
    }

    private void fillWheel2() {
        if (mOptions2Items == null) {
            return;
        }
        int index1 = mWheel1.getValue();
        setWheelItems(mWheel2, texts(index1 < mOptions2Items.size() ? mOptions2Items.get(index1) : null));
    }

    private void fillWheel3() {
        if (mOptions3Items == null) {
            return;
        }
        int index1 = mWheel1.getValue();
        int index2 = mWheel2.getValue();
        List<List<T>> forFirst = index1 < mOptions3Items.size() ? mOptions3Items.get(index1) : null;
        setWheelItems(mWheel3, texts(forFirst != null && index2 < forFirst.size() ? forFirst.get(index2) : null));
    }

    private String[] texts(List<T> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // A hidden wheel reports 0. The picker is not shown from a view, so v is null.
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getValue(),
                    mOptions2Items == null ? 0 : mWheel2.getValue(),
                    mOptions3Items == null ? 0 : mWheel3.getValue(), null);
        }
    }
}
