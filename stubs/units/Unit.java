package units;

/** Stand-in: {@code kotlin.Unit.INSTANCE} under the name the media scan task reads it by. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
