package Cg3XrUfUAl7;

/**
 * Stand-in: the Kotlin runtime's checks ({@code kotlin.jvm.internal.Intrinsics}, here {@link UiHelper.Checks}) under the
 * R8 name and member names that app/recentapps/UsageEventsLoader calls; each member hands on to the real check.
 */
public final class u5x2XA8 extends UiHelper.Checks {
    /** areEqual */
    public static boolean Q61NtJ63A7s(Object first, Object second) {
        return areEqual(first, second);
    }

    /** checkNotNullExpressionValue */
    public static void Mi0t19cTz0(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull */
    public static void et8t75W(Object value) {
        checkNotNull(value);
    }
}
