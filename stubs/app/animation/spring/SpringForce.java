package app.animation.spring;

/**
 * Stand-in: dynamicanimation's {@code SpringForce}, whose damping ratio field is package-private; only the field
 * {@code SpringAnimation} reads.
 */
public class SpringForce {
    public double dampingRatio;
}
