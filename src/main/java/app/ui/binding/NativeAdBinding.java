/*
 * Holds the constraint root, a title text view and a nested header binding of one layout, and
 * returns the root from getView; header is a second name for the same header binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.ad.view.CustomNativeAdLayout;

import app.ui.binding.LayoutSource.HeaderBinding;
import view.provider.ViewProvider;

public final class NativeAdBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final HeaderBinding headerBinding;
    /** The title bar, as the clean result screen names headerBinding. */
    public final HeaderBinding header;

    public NativeAdBinding(
            ConstraintLayout root,
            CustomNativeAdLayout nativeAdRoot,
            TextView titleText,
            HeaderBinding headerBinding) {
        this.root = root;
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        // Assigned from the same argument as headerBinding, so both fields always refer to one
        // object.
        this.header = headerBinding;
    }

    @Override
    public final View getView() {
        return root;
    }

}
