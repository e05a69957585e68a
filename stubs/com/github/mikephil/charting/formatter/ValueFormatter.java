/* STAND-IN for MPAndroidChart (not served by the registry): turns values into the chart's text. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public class ValueFormatter {

    /** Label of an axis position. */
    public String getFormattedValue(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    /** Label drawn over one point of a line. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
