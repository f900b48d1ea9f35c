package geometry;

import android.graphics.PointF;

import com.airbnb.lottie.utils.MiscUtils;

/** Stand-in: Lottie's {@code MiscUtils.addPoints} under the name {@code shape.ShapePathParser} calls. */
public final class Constants {
    private Constants() {
    }

    public static PointF add(PointF first, PointF second) {
        return MiscUtils.addPoints(first, second);
    }
}
