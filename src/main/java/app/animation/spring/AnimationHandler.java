/*
 * Holds frame-loop state: a FrameClock, a raw callback list, an isRunning flag starting false, an
 * unset HeaderBinding provider, and a FrameTicker given 11 and this handler.
 */
package app.animation.spring;

import app.ui.binding.LayoutSource.HeaderBinding;

import timing.FrameClock;

import ticker.FrameTicker;

import java.util.ArrayList;

public final class AnimationHandler
{
	public static final ThreadLocal threadLocal = new ThreadLocal();
    public final FrameClock clock;
    public final ArrayList callbacks;
    public final FrameTicker frameCallback;
    public boolean isRunning;
    public HeaderBinding provider;

    public AnimationHandler()
    {
        clock = new FrameClock();
        isRunning = false;
        callbacks = new ArrayList();
        frameCallback = new FrameTicker(11, this);
    }
}
