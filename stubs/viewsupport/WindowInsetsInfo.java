package viewsupport;

import androidx.core.view.WindowInsetsCompat;

import insets.InsetValues;

/** Stand-in: androidx's WindowInsetsCompat, whose insets the merged code reads through its implementation ({@link #impl}). */
public final class WindowInsetsInfo {
    public final WindowInsetsCompat insets;
    /**
     * Refers to this object itself, where androidx keeps a separate per-level Impl object.
     */
    public final WindowInsetsInfo impl = this;

    public WindowInsetsInfo(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public InsetValues getInsets(int typeMask) {
        return new InsetValues(insets.getInsets(typeMask));
    }
}
