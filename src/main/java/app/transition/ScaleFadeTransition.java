/*
 * Fade transition that also slides each view upward while it fades, spreading start delays across
 * the scene by side propagation.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Fade;

import results.CoroutineResults;

import app.anim.InterpolatorFactory;

import kotlin.Result;

import strings.StringDecoder;

import androidx.transition.SidePropagation;
import androidx.transition.TransitionValues;

/**
 * 淡入并从下方上移的入场过渡
 */
public final class ScaleFadeTransition extends Fade {
    @Override
    public final Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        Object result;
        try {
            View view;
            // The start view is preferred; without one the end view is used, and with neither no
            // animator is made.
            if (startValues == null || (view = startValues.view) == null) {
                view = endValues != null ? endValues.view : null;
                if (view == null) {
                    return null;
                }
            }

            // When Fade builds no animator, no slide is added either, so the view does not
            // animate.
            Animator fade = super.createAnimator(sceneRoot, startValues, endValues);
            if (fade != null) {
                AnimatorSet set = new AnimatorSet();
                result = set;
                // Translation runs from half the view's height to zero, so a 200-pixel view starts
                // 100 pixels lower and rises into place.
                set.playTogether(fade,
                        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                        new float[]{view.getHeight() * 0.5F, 0.0F}));
            } else {
                result = null;
            }
        } catch (Throwable e) {
            result = CoroutineResults.createFailure(e);
        }

        // A failure while building the animator means no animation at all
        return (Animator) (!(result instanceof Result.Failure) ? result : null);
    }

    public ScaleFadeTransition() {
        // Mode 1 is Fade.IN, so this transition animates only views that appear.
        super(1);
        setDuration(150L);
        // Control points (0,0) and (0.2,1) make the 150 ms motion start fast and ease out slowly.
        setInterpolator(InterpolatorFactory.fromCubicPoints(0.0F, 0.0F, 0.2F, 1.0F));
        SidePropagation propagation = new SidePropagation();
        propagation.setPropagationSpeed(1.0F);
        propagation.setSide(80);
        setPropagation(propagation);
    }
}
