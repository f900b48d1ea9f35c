/*
 * Supplies the default ViewModel factory for a lazily resolved owner. invoke reads the lazy owner
 * and uses that owner's own default factory when it exposes one. Otherwise it falls back to the
 * fragment's default factory. Both case indices run the same steps, so caseIndex does not change
 * the result.
 */
package app.recentapps;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import viewmodel.ViewModelProviderFactory;
import viewmodel.HasDefaultViewModelProviderFactory;

public final class LazyLifecycleScope extends UiHelper.LambdaImpl implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final Fragment fragment;
    public final kotlin.Lazy lazyOwner;

    public LazyLifecycleScope(Fragment fragment, kotlin.Lazy lazyValue, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
        this.lazyOwner = lazyValue;
    }

    @Override // functions.Callback
    public final Object invoke() {
        ViewModelProviderFactory factory;
        switch (this.caseIndex) {
            case 0:
                // Reading the lazy value here resolves the owner on first use, so invoke must only
                // run when the owner can be produced.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory provider = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                // A null factory from the owner is handled like a missing provider and also falls
                // back to the fragment's factory.
                return (provider == null || (factory = provider.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            default:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                HasDefaultViewModelProviderFactory provider2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                return (provider2 == null || (factory = provider2.getDefaultViewModelProviderFactory()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : factory;
        }
    }
}
