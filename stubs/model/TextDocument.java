package model;

import android.graphics.PointF;

/** Stand-in: Lottie's {@code com.airbnb.lottie.model.DocumentData} (a text layer's document) as {@code shape.ShapeParser} fills it. */
public final class TextDocument {
    public String text;
    public String fontName;
    public float size;
    /**
     * An int here; Lottie's DocumentData holds a Justification enum.
     */
    public int justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;
}
