package accessibility;

import android.view.View;

/** Stand-in: androidx's accessibility view command (AccessibilityViewCommand) in the one-argument form the merged code implements. */
public interface ViewAction {
    boolean perform(View view);
}
