/* STAND-IN for MPAndroidChart (not served by the registry): what LineChart reads of a data set. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getEntries();

    LineDataSet.Mode getMode();

    int getColor();

    float getLineWidth();

    /** On/off lengths and phase of the dash, or null for a solid line. */
    float[] getDash();

    boolean isDrawValuesEnabled();

    boolean isDrawCirclesEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    float getValueTextSize();

    ValueFormatter getValueFormatter();
}
