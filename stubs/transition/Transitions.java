package transition;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/** Stand-in: androidx's {@code TransitionManager.beginDelayedTransition} under the name a helper calls it by. */
public final class Transitions {
    private Transitions() {
    }

    public static void beginDelayedTransition(View sceneRoot, Transition transition) {
        // Throws ClassCastException when sceneRoot is not a ViewGroup.
        TransitionManager.beginDelayedTransition((ViewGroup) sceneRoot, transition);
    }
}
