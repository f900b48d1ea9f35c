/*
 * Supplies, when invoked, either the ViewModelStore or the default creation extras of a
 * ViewModelStoreOwner that is read from a Lazy, with the variant given at construction choosing
 * which.
 */
package app.recentapps;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LiveDataValueSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.Lazy source;

    public LiveDataValueSupplier(kotlin.Lazy lazy, int i) {
        super(0);
        this.variant = i;
        this.source = lazy;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 2 return the store, while 1 and every other value return creation extras.
        // The Lazy is read on each call, so the owner is resolved on first use rather than when
        // this object is built.
        switch (this.variant) {
            case 0:
                return ((ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 1:
                viewmodel.HasDefaultViewModelProviderFactory factoryOwner = null;
                ViewModelStoreOwner it = (ViewModelStoreOwner) this.source.getValue();
                if (it instanceof viewmodel.HasDefaultViewModelProviderFactory) {
                    factoryOwner = (viewmodel.HasDefaultViewModelProviderFactory) it;
                }
                // An owner that does not implement HasDefaultViewModelProviderFactory yields the
                // empty extras instead of null.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : viewmodel.EmptyCreationExtras.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            default:
                viewmodel.HasDefaultViewModelProviderFactory factoryOwner2 = null;
                ViewModelStoreOwner it2 = (ViewModelStoreOwner) this.source.getValue();
                if (it2 instanceof viewmodel.HasDefaultViewModelProviderFactory) {
                    factoryOwner2 = (viewmodel.HasDefaultViewModelProviderFactory) it2;
                }
                return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : viewmodel.EmptyCreationExtras.INSTANCE;
        }
    }
}
