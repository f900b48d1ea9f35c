package androidx.lifecycle;

/**
 * Stand-in: lifecycle 2.5's HasDefaultViewModelProviderFactory (with CreationExtras) under the R8 name the merged
 * viewModels() lambdas in app/recentapps use; the served lifecycle (2.3.1) has no CreationExtras. Nothing implements it.
 */
public interface iZoF3J6v2Dw_2 {
    /** getDefaultViewModelProviderFactory() */
    eNMeN2aJc_2 WJW3Vqw1oN4u();

    /** getDefaultViewModelCreationExtras() */
    viewmodel.CreationExtras Q61NtJ63A7s();
}
