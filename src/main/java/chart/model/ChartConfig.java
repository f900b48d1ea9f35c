/*
 * Shared chart settings: enabled flag, x/y offsets, text padding and background color.
 */
package chart.model;

public abstract class ChartConfig {
    public final int backgroundColor = -16777216;
    public boolean enabled = true;
    public float xOffset = 5f;
    public float yOffset = 5f;
    public float textPadding = util.DisplayUtils.dpToPx(10f);
}
