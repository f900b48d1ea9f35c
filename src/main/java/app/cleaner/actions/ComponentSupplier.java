/*
 * No-argument function that defers a call on a held PQkb5w11_2 owner until invoke runs, choosing
 * which of three owner methods to call from kind.
 */
package app.cleaner.actions;

import androidx.activity.PQkb5w11_2;

import kotlin.jvm.functions.Function0;
import app.runtime.BaseLambda;

public final class ComponentSupplier extends BaseLambda implements Function0 {
    public final int kind;
    public final PQkb5w11_2 switchIndex;

    public ComponentSupplier(PQkb5w11_2 owner, int i) {
        super(0);
        this.kind = i;
        this.switchIndex = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PQkb5w11_2 owner = this.switchIndex;
        // Kinds 0 and 3 call WJW3Vqw1oN4u, kinds 1 and 4 call Non2960kRL, and kind 2 or any other
        // value calls Q61NtJ63A7s.
        switch (i) {
            case 0:
                return owner.WJW3Vqw1oN4u();
            case 1:
                return owner.Non2960kRL();
            case 2:
                return owner.Q61NtJ63A7s();
            case 3:
                return owner.WJW3Vqw1oN4u();
            case 4:
                return owner.Non2960kRL();
            default:
                return owner.Q61NtJ63A7s();
        }
    }
}
