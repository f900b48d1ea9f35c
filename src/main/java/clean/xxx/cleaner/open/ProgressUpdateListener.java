/*
 * Ties each animation frame to two views: the bar's progress and the image's horizontal offset.
 */
package clean.xxx.cleaner.open;

import android.animation.ValueAnimator;

import app.ui.binding.ProgressImageBinding;

/** Follows the splash screen's progress animation: sets the bar's progress and moves the image along the bar with it. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final OpenActivity activity;

    public ProgressUpdateListener(int kind, OpenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes an integer animator such as ValueAnimator.ofInt; a float animator would
        // throw ClassCastException.
        int progress = (Integer) animator.getAnimatedValue();
        ProgressImageBinding binding = activity.getBinding();
        binding.progressBar.setProgress(progress);
        // The offset grows linearly with progress: if getPixelsPerProgress gives 3, progress 40
        // shifts the image 120 pixels.
        binding.progressImage.setTranslationX(activity.getPixelsPerProgress() * progress);
    }
}
