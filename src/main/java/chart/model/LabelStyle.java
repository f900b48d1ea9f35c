/*
 * Chart config adding a font name and Paint text alignment.
 */
package chart.model;

import android.graphics.Paint;

public final class LabelStyle extends ChartConfig {
    public String fontName;
    public Paint.Align alignment;
}
