package viewmodel;

/**
 * Stand-in: lifecycle 2.5's HasDefaultViewModelProviderFactory, with CreationExtras, as the merged viewModels() lambdas
 * in app/recentapps use it; the served lifecycle (2.3.1) has no CreationExtras. Nothing implements it.
 */
public interface HasDefaultViewModelProviderFactory {
    ViewModelProviderFactory getDefaultViewModelProviderFactory();

    CreationExtras getDefaultViewModelCreationExtras();
}
