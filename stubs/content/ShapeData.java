package content;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: Lottie's {@code com.airbnb.lottie.model.content.ShapeData} under the name {@code shape.ShapePathParser} uses. */
public final class ShapeData extends com.airbnb.lottie.model.content.ShapeData {
    public ShapeData(PointF initialPoint, boolean closed, List<? extends CubicCurveData> curves) {
        super(initialPoint, closed, new ArrayList<CubicCurveData>(curves));
    }
}
