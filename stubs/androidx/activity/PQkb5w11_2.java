package androidx.activity;

/**
 * Stand-in: activity 1.5's ComponentActivity, as the merged viewModels() lambda app.cleaner.actions.ComponentSupplier
 * sees it, under its R8 name; the served activity (1.3.1) has no view-model creation extras. Nothing implements it.
 */
public interface PQkb5w11_2 {
    /** getViewModelStore() */
    Object WJW3Vqw1oN4u();

    /** getDefaultViewModelProviderFactory() */
    Object Non2960kRL();

    /** getDefaultViewModelCreationExtras() */
    Object Q61NtJ63A7s();
}
