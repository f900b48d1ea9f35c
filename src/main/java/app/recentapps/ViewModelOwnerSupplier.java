/*
 * Wraps another no-argument function and returns its result cast to ViewModelStoreOwner. Both
 * switch branches do the same thing, so variant does not change the result.
 */
package app.recentapps;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 source;

    public ViewModelOwnerSupplier(kotlin.jvm.internal.Lambda lambda, int i) {
        super(0);
        this.variant = i;
        // A lambda that is not a Function0 fails with ClassCastException here, at construction.
        this.source = (kotlin.jvm.functions.Function0) lambda;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (ViewModelStoreOwner) this.source.invoke();
            default:
                return (ViewModelStoreOwner) this.source.invoke();
        }
    }
}
