package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in: lifecycle 2.5's ViewModelProvider.Factory, whose create takes CreationExtras, as viewmodel.ViewModelFactory
 * and the merged viewModels() lambdas in app/recentapps use it; the served lifecycle (2.3.1) has only create(Class).
 */
public interface ViewModelProviderFactory {
    ViewModel create(Class clazz, MutableCreationExtras creationExtras);
}
