package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Fade;

import results.CoroutineResults;

import app.anim.InterpolatorFactory;

import results.ResultFailure;

import strings.StringDecoder;

import transitions.EdgePropagation;
import transitions.ViewValues;

/**
 * 淡入并从下方上移的入场过渡
 */
public final class ScaleFadeTransition extends Fade {
    @Override
    public final Animator iZoF3J6v2Dw(ViewGroup sceneRoot, ViewValues startValues, ViewValues endValues) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        Object result;
        try {
            View view;
            if (startValues == null || (view = startValues.view) == null) {
                view = endValues != null ? endValues.view : null;
                if (view == null) {
                    return null;
                }
            }

            Animator fade = super.iZoF3J6v2Dw(sceneRoot, startValues, endValues);
            if (fade != null) {
                AnimatorSet set = new AnimatorSet();
                result = set;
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
        return (Animator) (!(result instanceof ResultFailure) ? result : null);
    }

    public ScaleFadeTransition() {
        super(1);
        RbWin58l = 150L;
        u5x2XA8_2 = InterpolatorFactory.fromCubicPoints(0.0F, 0.0F, 0.2F, 1.0F);
        EdgePropagation propagation = new EdgePropagation();
        propagation.speed = 1.0F;
        propagation.side = 80;
        ZkmZa33CM = propagation;
    }
}
