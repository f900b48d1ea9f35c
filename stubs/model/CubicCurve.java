package model;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;

/** Stand-in: Lottie's {@code com.airbnb.lottie.model.CubicCurveData} under the name {@code shape.ShapePathParser} uses. */
public final class CubicCurve extends CubicCurveData {
    public CubicCurve(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        super(controlPoint1, controlPoint2, vertex);
    }
}
