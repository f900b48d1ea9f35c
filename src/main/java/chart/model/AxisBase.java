/*
 * Base axis settings with fixed drawing defaults, a min/max/granularity range and a values array.
 * formatValue turns one value into text using the cached formatter from getFormatter. That
 * formatter is rebuilt when digits changes. getLongestLabel formats every value to find the widest
 * label text.
 */
package chart.model;

import app.format.DecimalFormatter;
import app.format.FloatFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public abstract class AxisBase extends ChartConfig {
    public final float axisLineWidth = 1f;
    public final int gridColor = -7829368;
    public final float labelSize = 1f;
    public final int gridCount = 6;
    public final boolean drawLabels = true;
    public final boolean drawGrid = true;
    public final boolean drawAxisLine = true;
    public float minimum = 0f;
    public final int labelColor = -7829368;
    public final boolean drawTicks = true;
    public float maximum = 0f;
    public float granularity = 0f;
    public final ArrayList entries = new ArrayList<>();
    public float[] values = new float[0];
    public int digits;
    public int entryCount;
    public DecimalFormatter formatCache;

    /**
     * Replaces ChartConfig's pixel defaults with dp conversions: 10dp of text padding and 5dp for
     * each offset.
     */
    public AxisBase() {
        textPadding = util.DisplayUtils.dpToPx(10f);
        xOffset = util.DisplayUtils.dpToPx(5f);
        yOffset = util.DisplayUtils.dpToPx(5f);
    }

    public final String formatValue(int i) {
        // An out-of-range index returns an empty string instead of throwing.
        if (i >= 0 && i < this.values.length) {
            return getFormatter().format(this.values[i]);
        }
        return "";
    }

    public final FloatFormatter getFormatter() {
        DecimalFormatter decimalFormatter = this.formatCache;
        // Rebuild the formatter whenever the number of digits changed
        if (decimalFormatter == null || decimalFormatter.decimals != this.digits) {
            DecimalFormatter decimalFormatter2 = new DecimalFormatter();
            int i = this.digits;
            decimalFormatter2.decimals = i;
            StringBuffer stringBuffer = new StringBuffer();
            // Appends a point and then digits zeros, so digits 2 gives pattern
            // "###,###,###,##0.00" and digits 0 gives no decimal point.
            for (int i2 = 0; i2 < i; i2++) {
                if (i2 == 0) {
                    stringBuffer.append(".");
                }
                stringBuffer.append("0");
            }
            decimalFormatter2.formatter = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
            this.formatCache = decimalFormatter2;
        }
        return this.formatCache;
    }

    public final String getLongestLabel() {
        String str = "";
        for (int i = 0; i < this.values.length; i++) {
            String formatValue = formatValue(i);
            // Only a strictly longer label replaces the current one, so the first of equal-length
            // labels wins; empty values yield "".
            if (formatValue != null && str.length() < formatValue.length()) {
                str = formatValue;
            }
        }
        return str;
    }
}
