/*
 * Axis with fixed defaults and an index chosen at construction. Its width is measured from the
 * longest formatted label plus horizontal offsets.
 */
package chart.model;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class YAxis extends AxisBase {
    public final boolean inverted = true;
    public final boolean drawZero = true;
    public final int mode = 1;
    public final float maxWidth = Float.POSITIVE_INFINITY;
    public final int axisIndex;

    public YAxis(int i) {
        this.axisIndex = i;
        // Overrides the 5dp vertical offset that AxisBase sets.
        this.yOffset = 0f;
    }

    public final boolean isVisible() {
        return enabled && drawAxisLine && mode == 1;
    }

    public final float measureWidth(Paint paint) {
        paint.setTextSize(textPadding);
        DisplayMetrics metrics = util.DisplayUtils.displayMetrics;
        // The width is the truncated text width plus xOffset on both sides; because maxWidth is
        // infinite, the cap never applies. E.g. a 40px label with xOffset 5 gives 50.
        float f = (int) paint.measureText(getLongestLabel());
        f += xOffset * 2.0f;
        float f2 = maxWidth;
        if (f2 > 0.0f && f2 != Float.POSITIVE_INFINITY) {
            f2 = util.DisplayUtils.dpToPx(f2);
        }
        return Math.max(0.0f, Math.min(f, f2 > 0.0 ? f2 : f));
    }
}
