package compat;

import android.view.View;

/**
 * Stand-in: androidx's package-private {@code AccessibilityDelegateCompat.AccessibilityDelegateAdapter}, the framework
 * delegate that wraps a compat one; under the name {@code accessibility.tag.ViewTagHelper} uses.
 */
public class DelegateAdapter extends View.AccessibilityDelegate {
    /**
     * Stored only; androidx's adapter forwards to it.
     */
    public final DelegateCompat compat;

    public DelegateAdapter(DelegateCompat compat) {
        this.compat = compat;
    }
}
