package compat;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;

/** Stand-in: androidx's {@code AccessibilityDelegateCompat} under the name {@code accessibility.tag.ViewTagHelper} uses. */
public class DelegateCompat extends AccessibilityDelegateCompat {
    public DelegateCompat() {
    }

    public DelegateCompat(View.AccessibilityDelegate original) {
        super(original);
    }
}
