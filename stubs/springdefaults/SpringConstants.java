package springdefaults;

/** Stand-in: holds the default property of {@code app.animation.spring.SpringAnimation} (see {@link ForceProperty}). */
public final class SpringConstants {
    public static final ForceProperty DEFAULT_PROPERTY = new ForceProperty();

    private SpringConstants() {
    }
}
