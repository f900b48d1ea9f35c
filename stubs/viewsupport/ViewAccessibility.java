package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in: androidx ViewCompat's accessibility call under the name the merged code uses. */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    public static void setImportantForAccessibility(View view, int mode) {
        ViewCompat.setImportantForAccessibility(view, mode);
    }
}
