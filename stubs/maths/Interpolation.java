package maths;

/** Stand-in: the linear blend androidx.interpolator's lookup-table interpolator inlines, under the name it is called by. */
public final class Interpolation {
    private Interpolation() {
    }

    /** {@code from + fraction * (to - start)}. */
    public static float blend(float to, float start, float fraction, float from) {
        return from + fraction * (to - start);
    }
}
