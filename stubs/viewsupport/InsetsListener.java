package viewsupport;

import android.view.View;

/** Stand-in: androidx's OnApplyWindowInsetsListener under the name and types the merged code implements it by. */
public interface InsetsListener {
    WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo insets);
}
