package text;

/** Stand-in: Lottie's {@code DocumentData.Justification.values()}, each justification as its position plus one. */
public final class JustificationType {
    private JustificationType() {
    }

    /**
     * Takes the length from the caller, where Lottie's values() takes none and returns its three
     * enum constants.
     */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
