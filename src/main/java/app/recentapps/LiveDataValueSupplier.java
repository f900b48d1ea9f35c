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
        switch (this.variant) {
            case 0:
                return ((ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            case 1:
                androidx.lifecycle.iZoF3J6v2Dw_2 factoryOwner = null;
                ViewModelStoreOwner it = (ViewModelStoreOwner) this.source.getValue();
                if (it instanceof androidx.lifecycle.iZoF3J6v2Dw_2) {
                    factoryOwner = (androidx.lifecycle.iZoF3J6v2Dw_2) it;
                }
                return factoryOwner != null ? factoryOwner.Q61NtJ63A7s() : viewmodel.EmptyCreationExtras.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) this.source.getValue()).getViewModelStore();
            default:
                androidx.lifecycle.iZoF3J6v2Dw_2 factoryOwner2 = null;
                ViewModelStoreOwner it2 = (ViewModelStoreOwner) this.source.getValue();
                if (it2 instanceof androidx.lifecycle.iZoF3J6v2Dw_2) {
                    factoryOwner2 = (androidx.lifecycle.iZoF3J6v2Dw_2) it2;
                }
                return factoryOwner2 != null ? factoryOwner2.Q61NtJ63A7s() : viewmodel.EmptyCreationExtras.INSTANCE;
        }
    }
}
