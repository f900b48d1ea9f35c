package MJ94Djh8vzI;

/**
 * Stand-in: lifecycle 2.5's CreationExtras.Empty under the R8 name the merged viewModels() lambda LiveDataValueSupplier
 * reads; it is the project's copy of the empty extras (viewmodel.EmptyCreationExtras).
 */
public final class Q61NtJ63A7s_2 {
    public static final viewmodel.CreationExtras o00RE9 = viewmodel.EmptyCreationExtras.INSTANCE;

    private Q61NtJ63A7s_2() {
    }
}
