/*
 * Nests ViewProvider so that bindings can name it as BindingSource.ViewProvider; it adds no
 * members.
 */
package view.provider;

/** The bindings' common source: {@link ViewProvider} is the interface that each binding implements. */
public interface BindingSource {
    interface ViewProvider extends view.provider.ViewProvider {
    }
}
