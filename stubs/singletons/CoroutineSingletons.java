package singletons;

/** Stand-in: the value a finished suspend lambda returns ({@code kotlin.Unit.INSTANCE}) under the name some lambdas read it by. */
public final class CoroutineSingletons {
    public static final kotlin.Unit DONE = kotlin.Unit.INSTANCE;

    private CoroutineSingletons() {
    }
}
