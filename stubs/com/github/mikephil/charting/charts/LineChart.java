/*
 * STAND-IN for MPAndroidChart's LineChart (not served by the registry): a small working chart view
 * that keeps the data, axes and formatters it is given and draws each data set as a line, with
 * its fill, dash, point icons, value labels and the x axis labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Extends View, whereas MPAndroidChart's LineChart is a ViewGroup through its chart base classes.
 * It has only the (Context, AttributeSet) constructor, where the library also offers one taking
 * just a Context.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    /**
     * Neither y axis is drawn here, and only the left one's fixed minimum and maximum feed the
     * range. MPAndroidChart draws the enabled y axes' lines, labels and grid lines.
     */
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The description and legend are kept but onDraw draws neither. MPAndroidChart draws the
     * description text and the legend while they are enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean drawBorders;
    /**
     * Starts true here, while MPAndroidChart starts with the grid background off. A chart that
     * never calls setDrawGridBackground therefore gets the grey fill only in this stub.
     */
    private boolean drawGridBackground = true;
    private int maxVisibleValueCount = 100;

    // The drawing area and value range of the last layout, used by toX/toY.
    private float left, top, right, bottom, xMin, xMax, yMin, yMax;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }

    /** The chart takes no gestures: it neither scrolls nor zooms. */
    public void setTouchEnabled(boolean enabled) { }
    public void setDoubleTapToZoomEnabled(boolean enabled) { }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** Value labels are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        computeRange();
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
        float labelHeight = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? paint.getTextSize() * 1.5f : 0;
        boolean labelsAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        left = getPaddingLeft();
        right = getWidth() - getPaddingRight();
        top = getPaddingTop() + (labelsAtBottom ? 0 : labelHeight);
        bottom = getHeight() - getPaddingBottom() - (labelsAtBottom ? labelHeight : 0);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        drawXAxis(canvas, density, labelsAtBottom);
        for (ILineDataSet set : data.getDataSets()) {
            drawLine(canvas, set, density);
        }
        for (ILineDataSet set : data.getDataSets()) {
            drawPoints(canvas, set, density);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(density);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    private void computeRange() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        xMin -= xAxis.getSpaceMin();
        xMax += xAxis.getSpaceMax();
        if (axisLeft.getAxisMinimum() != null) yMin = axisLeft.getAxisMinimum();
        if (axisLeft.getAxisMaximum() != null) yMax = axisLeft.getAxisMaximum();
        if (xMax <= xMin) { xMin -= 1; xMax += 1; }
        if (yMax <= yMin) { yMin -= 1; yMax += 1; }
    }

    private float toX(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float toY(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    private void drawXAxis(Canvas canvas, float density, boolean atBottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        float axisY = atBottom ? bottom : top;
        paint.setPathEffect(null);
        paint.setStrokeWidth(density);
        paint.setColor(xAxis.getAxisLineColor());
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, axisY, right, axisY, paint);
        }
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(toX(x), top, toX(x), bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.DKGRAY);
                float baseline = atBottom ? bottom + paint.getTextSize() * 1.2f : top - paint.getTextSize() * 0.3f;
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x), toX(x), baseline, paint);
            }
        }
    }

    private void drawLine(Canvas canvas, ILineDataSet set, float density) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path path = new Path();
        Entry prev = entries.get(0);
        path.moveTo(toX(prev.getX()), toY(prev.getY()));
        for (int i = 1; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (toX(prev.getX()) + toX(e.getX())) / 2;
                path.cubicTo(mid, toY(prev.getY()), mid, toY(e.getY()), toX(e.getX()), toY(e.getY()));
            } else {
                path.lineTo(toX(e.getX()), toY(e.getY()));
            }
            prev = e;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(toX(prev.getX()), bottom);
            fill.lineTo(toX(entries.get(0).getX()), bottom);
            fill.close();
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        float[] dash = set.getDash();
        paint.setPathEffect(dash == null ? null
                : new DashPathEffect(new float[]{dash[0] * density, dash[1] * density}, dash[2]));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private void drawPoints(Canvas canvas, ILineDataSet set, float density) {
        boolean drawValues = set.isDrawValuesEnabled() && data.getEntryCount() < maxVisibleValueCount;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getEntries()) {
            float x = toX(e.getX());
            float y = toY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawCircle(x, y, 3 * density, paint);
            }
            Drawable icon = e.getIcon();
            if (icon != null) {
                int w = Math.max(icon.getIntrinsicWidth(), 1) / 2;
                int h = Math.max(icon.getIntrinsicHeight(), 1) / 2;
                icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                icon.draw(canvas);
            }
            if (drawValues) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(set.getValueTextSize() * density);
                String[] lines = set.getValueFormatter().getPointLabel(e).split("\n");
                float baseline = y - 4 * density - (lines.length - 1) * paint.getTextSize();
                for (String line : lines) {
                    canvas.drawText(line, x, baseline, paint);
                    baseline += paint.getTextSize();
                }
            }
        }
    }
}
