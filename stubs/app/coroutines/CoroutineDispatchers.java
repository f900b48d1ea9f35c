package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx.coroutines' dispatchers ({@code Dispatchers.getMain()/getDefault()}) under the name a helper reads them by. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher Main = Dispatchers.getMain();
    public static final CoroutineDispatcher Default = Dispatchers.getDefault();

    private CoroutineDispatchers() {
    }
}
