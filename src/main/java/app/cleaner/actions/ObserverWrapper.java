/*
 * Adapts a Function1 callback to the lifecycle Observer interface: each value delivered to
 * onChanged is passed straight to the wrapped function. Four constructors take a plain Function1,
 * a LoadStateHandler, a UsageSummaryLoader or an AppManagerLauncher, and set kind to 0 through 3.
 * In every switch on kind, each branch does the same thing. Equality and hashing follow the
 * delegate, so two wrappers around the same function count as the same observer.
 */
package app.cleaner.actions;

import androidx.lifecycle.Observer;

import app.appmanager.AppManagerLauncher;
import UiHelper.Checks;
import kotlin.jvm.functions.Function1;
import app.recentapps.UsageSummaryLoader;
import app.recentapps.LoadStateHandler;
import strings.StringDecoder;

public final class ObserverWrapper implements Observer {
    // Records which constructor built this wrapper.
    public final int kind;
    /**
     * Receives every onChanged value, and both equals and hashCode are derived from it.
     */
    public final Function1 delegate;

    public ObserverWrapper(Function1 delegate) {
        this.kind = 0;
        StringDecoder.decode(new byte[0], new byte[0]);
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.delegate.invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            case 2:
                this.delegate.invoke(obj);
                return;
            default:
                this.delegate.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                boolean z = obj instanceof Observer;
                boolean z2 = false;
                // Only another ObserverWrapper can be equal, and being one already implies being
                // an Observer. The other wrapper's kind is never checked, so a kind 0 wrapper and
                // a kind 2 wrapper around the same function are equal.
                if (!z || !(obj instanceof ObserverWrapper)) {
                    return false;
                }
                Function1 obj2 = ((ObserverWrapper) obj).getDelegate();
                // The delegates are compared with Checks.areEqual, and the result of that
                // comparison is returned directly.
                z2 = Checks.areEqual(this.delegate, obj2);
                return z2;
            case 1:
                boolean z3 = obj instanceof Observer;
                boolean z4 = false;
                if (!z3 || !(obj instanceof ObserverWrapper)) {
                    return false;
                }
                Function1 obj3 = ((ObserverWrapper) obj).getDelegate();
                z4 = Checks.areEqual(this.delegate, obj3);
                return z4;
            case 2:
                boolean z5 = obj instanceof Observer;
                boolean z6 = false;
                if (!z5 || !(obj instanceof ObserverWrapper)) {
                    return false;
                }
                Function1 obj4 = ((ObserverWrapper) obj).getDelegate();
                z6 = Checks.areEqual(this.delegate, obj4);
                return z6;
            default:
                boolean z7 = obj instanceof Observer;
                boolean z8 = false;
                if (!z7 || !(obj instanceof ObserverWrapper)) {
                    return false;
                }
                Function1 obj5 = ((ObserverWrapper) obj).getDelegate();
                z8 = Checks.areEqual(this.delegate, obj5);
                return z8;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Wrappers around the same delegate object get the same hash, which matches equals
                // for that case.
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            default:
                return this.delegate.hashCode();
        }
    }

    /**
     * Returns the wrapped function for any kind. equals uses this method to read the other
     * wrapper's delegate.
     */
    public final Function1 getDelegate() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    /**
     * Assigning the handler to the Function1 field means LoadStateHandler must implement
     * Function1. Kind 1 marks which constructor was used.
     */
    public ObserverWrapper(LoadStateHandler delegate) {
        this.kind = 1;
        StringDecoder.decode(new byte[0], new byte[0]);
        this.delegate = delegate;
    }

    /**
     * Same pattern with kind 2: a UsageSummaryLoader stored as the Function1 delegate.
     */
    public ObserverWrapper(UsageSummaryLoader delegate) {
        this.kind = 2;
        StringDecoder.decode(new byte[0], new byte[0]);
        this.delegate = delegate;
    }

    /**
     * Same pattern with kind 3, storing an AppManagerLauncher as the delegate.
     */
    public ObserverWrapper(AppManagerLauncher delegate) {
        this.kind = 3;
        StringDecoder.decode(new byte[0], new byte[0]);
        this.delegate = delegate;
    }
}
