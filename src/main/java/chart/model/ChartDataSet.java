/*
 * Mutable container for chart data and layout fields: data sets, entries, labels, ChartEntry
 * items, value range, grid counts and drawing sizes. It holds no behaviour of its own.
 */
package chart.model;

import java.util.ArrayList;

public final class ChartDataSet extends ChartConfig {
    public int textColor;
    public ArrayList dataSets;
    public ArrayList entries;
    public ArrayList labels;
    public ChartEntry[] items;
    public float maxValue;
    public float minValue;
    public int rowCount;
    public int columnCount;
    public int barCount;
    public float radius;
    public float spacing;
    public float padding;
    public float offsetX;
    public float offsetY;
    public float textSize;
    public float lineWidth;
    public int highlightColor;
}
