package com.briromex.tuishuizhushou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * A wheel picker of strings.
 */
public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Picked by turning the wheel only, never by typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The wheel stops at the first and last label instead of wrapping round.
        setWrapSelectorWheel(false);
    }

    public void setItems(String[] items) {
        // The old labels go first, since a range longer than them is rejected.
        setDisplayedValues(null);
        setMinValue(0);
        // An empty array would give a max of −1, which NumberPicker rejects.
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        // Every new list starts at its first label.
        setValue(0);
    }

    public String getSelectedItem() {
        // The value is the label index, since min is always 0.
        return getDisplayedValues()[getValue()];
    }
}
