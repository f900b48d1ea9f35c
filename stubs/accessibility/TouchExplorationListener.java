package accessibility;

import android.view.accessibility.AccessibilityManager;

/** Stand-in: the platform's touch-exploration listener under the name a merged material listener implements it by. */
public interface TouchExplorationListener extends AccessibilityManager.TouchExplorationStateChangeListener {
}
