package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's {@code PieChart} (com.github.mikephil.charting, not served by any registry reachable here):
 * a View that draws its data as plain arcs, with a hole in the middle when enabled. Only the members the app calls;
 * options this stand-in does not draw (texts, rotation, touch, offsets) are kept as set.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    /** The data drawn; public as TrafficResultHandler clears it. */
    public PieData mData;
    private String noDataText = "";
    private boolean touchEnabled = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawHoleEnabled = true;
    private boolean usePercentValues;
    private int holeColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private final float[] extraOffsets = new float[4];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PieData getData() {
        return mData;
    }

    public void setData(PieData data) {
        // Only stores the data and redraws; MPAndroidChart's setData also resets
        // mOffsetsCalculated and recalculates the chart from the new data.
        this.mData = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        // Kept as given and unused in drawing, where MPAndroidChart converts each offset from dp
        // to pixels and insets the chart by it.
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = mData == null ? null : mData.getDataSet();
        // With no data nothing is drawn, where MPAndroidChart's chart draws the text given to
        // setNoDataText.
        if (set == null) {
            return;
        }
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.max(0f, entry.getValue());
        }
        if (total <= 0f) {
            return;
        }
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        List<Integer> colors = set.getColors();
        float start = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.max(0f, entries.get(i).getValue()) / total;
            paint.setColor(colors == null || colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(bounds, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHoleEnabled) {
            paint.setColor(holeColor);
            // The hole is always half the radius, MPAndroidChart's default, which its PieChart
            // lets callers change.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), size / 2f * 0.5f, paint);
        }
    }

    // The members below are the ones app.cleaner.actions.TrafficResultHandler (the library's inlined chart set-up) uses.
    public Object[] mIndicesToHighlight;
    public boolean mOffsetsCalculated;
    public final ChartTouchListener mChartTouchListener = new ChartTouchListener();

    /** The first data set of {@code data} ({@link chartdata.PieDataSet}): its entries in its colours. */
    public void setData(chartdata.ChartData data) {
        chartdata.PieDataSet source = (chartdata.PieDataSet) data.mDataSets.get(0);
        PieDataSet set = new PieDataSet(source.mEntries, source.mLabel);
        set.setColors(source.mColors);
        setData(new PieData(set));
    }

    public void setLastHighlighted(Object highlights) {
        // Keeps the argument as it is, where MPAndroidChart keeps only the first highlight of the
        // array, or null when there is none.
        mChartTouchListener.mLastHighlighted = highlights;
    }

    /** The chart's touch handler; only the last highlight it keeps. */
    public static class ChartTouchListener {
        public Object mLastHighlighted;
    }
}
