/*
 * Runs a callback when an animation ends, unless a shared BooleanRef flag is already true; the
 * other callbacks do nothing.
 */
package app.privacy;

import kotlin.jvm.internal.Ref;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class EndActionListener
    implements android.animation.Animator.AnimatorListener
{

    public final Ref.BooleanRef owner;
    public final Function0 callback;

    public EndActionListener(Ref.BooleanRef scanstate, Function0 callback1)
    {
        owner = scanstate;
        callback = callback1;
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        // Android calls onAnimationEnd after onAnimationCancel too, so the flag keeps a cancelled
        // animation from running the callback.
        if (!owner.element)
        {
            callback.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator)
    {
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
    }
}
