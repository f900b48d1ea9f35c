package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's {@code Entry} (com.github.mikephil.charting, not served by any registry reachable here):
 * one value of a chart's data set, only the members the app calls.
 */
public class Entry {
    private float x;
    /** Public as app.cleaner.actions.TrafficResultHandler reads it. */
    public float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    // The members below are the ones app.parcel.ParcelCreator (Entry's Parcelable creator, merged by R8) calls.
    private Object data;

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
