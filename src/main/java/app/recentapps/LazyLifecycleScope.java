package app.recentapps;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.eNMeN2aJc_2;
import androidx.lifecycle.iZoF3J6v2Dw_2;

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
        eNMeN2aJc_2 factory;
        switch (this.caseIndex) {
            case 0:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
                iZoF3J6v2Dw_2 provider = owner instanceof iZoF3J6v2Dw_2 ? (iZoF3J6v2Dw_2) owner : null;
                return (provider == null || (factory = provider.WJW3Vqw1oN4u()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : factory;
            default:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) this.lazyOwner.getValue();
                iZoF3J6v2Dw_2 provider2 = owner2 instanceof iZoF3J6v2Dw_2 ? (iZoF3J6v2Dw_2) owner2 : null;
                return (provider2 == null || (factory = provider2.WJW3Vqw1oN4u()) == null) ? this.fragment.getDefaultViewModelProviderFactory() : factory;
        }
    }
}
