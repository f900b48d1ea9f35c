package animatable;

/** Stand-in: a Lottie animatable value type of {@code shape.ShapeAnimatables}'s fields; nothing reads it. */
public final class PointsValue {
}
