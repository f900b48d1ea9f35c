package results;

import kotlin.Unit;

/** Stand-in: holds {@code kotlin.Unit.INSTANCE} under the other name some lambdas return it by; see {@link runtime.UnitValue}. */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
