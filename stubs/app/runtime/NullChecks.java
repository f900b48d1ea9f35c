package app.runtime;

/** Stand-in: the Kotlin runtime's checks under the other name some helpers call them by; see {@link UiHelper.Checks}. */
public final class NullChecks extends UiHelper.Checks {
}
