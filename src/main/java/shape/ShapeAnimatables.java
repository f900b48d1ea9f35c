/*
 * Plain holder for a shape's animatable position, vertices, in and out tangents and closed flag,
 * with two shared static key holders.
 */
package shape;

import options.FileItemHolder;

import animatable.BoolValue;
import animatable.PointsValue;

public final class ShapeAnimatables {

    public static final FileItemHolder PATH_NAMES = FileItemHolder.of("");
    public static final FileItemHolder PAIR_KEYS = FileItemHolder.of("", "");

    public PointsValue position;
    public PointsValue vertices;
    public PointsValue outTangents;
    public PointsValue inTangents;
    public BoolValue closed;

}
