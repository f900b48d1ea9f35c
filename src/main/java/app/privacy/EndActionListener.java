package app.privacy;

import UiHelper.ScanState;

import android.animation.Animator;

import functions.Callback;

public final class EndActionListener
    implements android.animation.Animator.AnimatorListener
{

    public final ScanState owner;
    public final Callback callback;

    public EndActionListener(ScanState scanstate, Callback callback1)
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
        if (!owner.cancelled)
        {
            callback.onComplete();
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
