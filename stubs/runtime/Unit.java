package runtime;

/** Stand-in: holds {@code kotlin.Unit.INSTANCE} under the name app/recentapps/SelectionLambda returns it by. */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
