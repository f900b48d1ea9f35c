package runtime;

import kotlin.Unit;

/** Stand-in: holds {@code kotlin.Unit.INSTANCE} under the names the decompiled helpers read it from. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;

    private UnitValue() {
    }
}
