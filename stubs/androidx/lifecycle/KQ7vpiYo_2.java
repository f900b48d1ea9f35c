package androidx.lifecycle;

/**
 * Stand-in: lifecycle 2.5's ViewModelStoreOwner under the R8 name that the merged viewModels() lambdas in app/recentapps
 * (LiveDataValueSupplier, LazyLifecycleScope, ViewModelOwnerSupplier) use. The served lifecycle (2.3.1) predates the
 * CreationExtras API those lambdas call; nothing in the app creates or calls them.
 */
public interface KQ7vpiYo_2 {
    /** getViewModelStore() */
    ViewModelStore Non2960kRL();
}
