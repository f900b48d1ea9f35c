package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's {@code PieEntry}: one slice's value and label (see {@link Entry}). */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }
}
