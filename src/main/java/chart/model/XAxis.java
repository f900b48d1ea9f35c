/*
 * AxisBase subclass adding start index, end index and visible-count fields.
 */
package chart.model;

public final class XAxis extends AxisBase {
    public int startIndex;
    public int endIndex;
    public int visibleCount;
}
