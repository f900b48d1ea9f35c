/*
 * Factory helpers that each build an Android PathInterpolator from a quadratic control point, a
 * Path, or cubic Bézier control points.
 */
package app.anim;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public abstract class InterpolatorFactory {
    /**
     * Single control point gives a quadratic curve from (0,0) to (1,1).
     */
    public static Interpolator fromControlPoint(float c1x, float c1y) {
        return new PathInterpolator(c1x, c1y);
    }

    public static Interpolator fromPath(Path path) {
        return new PathInterpolator(path);
    }

    public static Interpolator fromCubicPoints(float x1, float y1, float x2, float y2) {
        return new PathInterpolator(x1, y1, x2, y2);
    }
}
