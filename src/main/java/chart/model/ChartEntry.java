/*
 * Immutable record of one chart item holding its label, count, value, weight and color, all fixed
 * by the constructor.
 */
package chart.model;

public final class ChartEntry {
    public final String label;
    public final int count;
    public final float value;
    public final float weight;
    public final int color;
    
    public ChartEntry(String str, int i, float f, float f2, int i2) {
        this.label = str;
        this.count = i;
        this.value = f;
        this.weight = f2;
        this.color = i2;
    }
}
