/* STAND-IN for MPAndroidChart (not served by the registry): what an axis draws and its range. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private int axisLineColor = Color.GRAY;
    private float spaceMin;
    private float spaceMax;
    private float granularity = 1f;
    private Float axisMinimum;
    private Float axisMaximum;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public void setDrawGridLines(boolean drawGridLines) { this.drawGridLines = drawGridLines; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawLabels(boolean drawLabels) { this.drawLabels = drawLabels; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawAxisLine(boolean drawAxisLine) { this.drawAxisLine = drawAxisLine; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setAxisLineColor(int color) { this.axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }

    /** Room left before the first and after the last value, in axis units. */
    public void setSpaceMin(float space) { this.spaceMin = space; }
    public float getSpaceMin() { return spaceMin; }
    public void setSpaceMax(float space) { this.spaceMax = space; }
    public float getSpaceMax() { return spaceMax; }

    /** Distance between two labels, in axis units. */
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }

    /** A fixed end of the range; unset ends follow the data. */
    public void setAxisMinimum(float min) { this.axisMinimum = min; }
    public Float getAxisMinimum() { return axisMinimum; }
    public void setAxisMaximum(float max) { this.axisMaximum = max; }
    public Float getAxisMaximum() { return axisMaximum; }

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
}
