/*
 * Animator listener whose only effect comes on cancellation: it sets the shared BooleanRef to
 * true. A listener reading the same flag, such as EndActionListener, can then tell a cancelled run
 * from one that finished. The remaining callbacks do nothing with the animator.
 */
package app.privacy;

import kotlin.jvm.internal.Ref;

import android.animation.Animator;

public final class CancelFlagListener
    implements android.animation.Animator.AnimatorListener
{

    public final int kind;
    public final Ref.BooleanRef owner;

    public CancelFlagListener(Ref.BooleanRef scanstate, int i)
    {
        kind = i;
        owner = scanstate;
    }

    private final void onAnimationPaused(Animator animator)
    {
    }

    private final void onAnimationResumed(Animator animator)
    {
    }

    private final void onAnimationReset(Animator animator)
    {
    }

    private final void onAnimationSkipped(Animator animator)
    {
    }

    private final void onAnimationPrepared(Animator animator)
    {
    }

    private final void onAnimationAbort(Animator animator)
    {
    }

    @Override
    public final void onAnimationCancel(Animator animator)
    {
        // Both branches set the flag, so kind does not change cancel behaviour for any value.
        switch (kind)
        {
        case 0:
            owner.element = true;
            return;
        default:
            owner.element = true;
            return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator)
    {
        // Reads kind and discards it, so ending, repeating and starting leave the flag untouched.
        int i = kind;
    }

    @Override
    public final void onAnimationRepeat(Animator animator)
    {
        int i = kind;
    }

    @Override
    public final void onAnimationStart(Animator animator)
    {
        int i = kind;
    }
}
