package state;

import kotlin.Unit;

/** Stand-in: {@code kotlin.Unit.INSTANCE} under the name a compression helper passes it by. */
public final class CoroutineSingletons {
    public static final Unit RESUMED = Unit.INSTANCE;

    private CoroutineSingletons() {
    }
}
