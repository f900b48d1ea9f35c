package chartutils;

/** Stand-in: MPAndroidChart's {@code MPPointF} (a point) under the R8 package, as TrafficResultHandler builds it. */
public class MPPointF {
    public float x;
    public float y;

    /**
     * MPAndroidChart's MPPointF has no such constructor; it takes x and y as separate floats.
     */
    public MPPointF(int xy) {
        this.x = xy;
        this.y = xy;
    }
}
