package androidx.lifecycle;

/**
 * Stand-in: lifecycle 2.5's ViewModelProvider.Factory (create with CreationExtras) under the R8 name that
 * viewmodel/ViewModelFactory and the merged viewModels() lambdas in app/recentapps use; the served lifecycle (2.3.1)
 * has only create(Class).
 */
public interface eNMeN2aJc_2 {
    /** create(Class, CreationExtras) */
    ViewModel o00RE9(Class clazz, viewmodel.MutableCreationExtras creationExtras);
}
