package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Stand-in: androidx's {@code ViewCompat.postOnAnimation} under the name a merged runnable calls it by. */
public final class AnimationPoster {
    private AnimationPoster() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
