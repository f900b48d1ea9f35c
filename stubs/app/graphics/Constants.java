package app.graphics;

import android.graphics.PointF;

/** Stand-in: the shared point Lottie's {@code MiscUtils} keeps (private there), which the merged paint class touches. */
public final class Constants {
    public static final PointF POINT = new PointF();

    private Constants() {
    }
}
