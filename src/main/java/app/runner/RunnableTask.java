/*
 * Bundles many small deferred actions into one Runnable: the type code fixed by a constructor
 * selects a branch in run(). payload and target carry that branch's two operands, cast there to
 * the types it expects. The branches cover a swipe-dismiss settle loop, running a runnable and
 * then scheduling the next, delivering a typeface, a received value or tracker updates, and
 * waiting on a future for a fragment. Others handle worker constraints, recreation steps through
 * reflection and lifecycle callbacks, scheduling a task spec, and resuming a Resumer. Only type 0
 * reposts itself; every other branch runs once.
 */
package app.runner;

import drag.ListViewHolder;

import util.CompressionViewHolder;

import coroutine.Resumer;

import compat.ViewCompatHelper;
import compat.AnimationPoster;

import holder.FileItemHolder;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import usage.UsageFragment;

import font.FontCallbackHolder;
import drag.SwipeDismissBehavior;

import work.ViewClickListener;
import work.RetryResult;
import work.ColorProvider;

import recreate.RecreationHelper;
import recreate.RecreationCallbacks;

import java.lang.reflect.Method;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import model.TaskSpec;

import constraint.ValueTracker;

import callback.Receiver;

import async.ResultFuture;

import app.concurrent.ExecutingFuture;

import scheduling.DelayedTracker;

import context.ExecutionContext;

import font.FontCallback;

public final class RunnableTask implements Runnable {

    /**
     * Meaning depends on type: it is the operand run() acts on or hands over, cast in each branch
     * to the type that branch expects.
     */
    public final Object payload;
    /**
     * Selects which action run() performs.
     */
    public final int type;
    /**
     * Second operand, whose meaning also depends on type; a type code that does not match its
     * operands fails with ClassCastException inside run().
     */
    public final Object target;
    /** Whether the swipe-dismiss settle (type 0) ends in a dismissal. */
    public boolean dismiss;

    public RunnableTask(Object obj0, Object obj1, int type, boolean flag) {
        this.type = type;
        this.payload = obj0;
        this.target = obj1;
    }

    public RunnableTask(SwipeDismissBehavior behavior, View child, boolean down) {
        this.type = 0;
        this.payload = behavior;
        this.target = child;
        this.dismiss = down;
    }

    /**
     * Argument order is reversed relative to the four-argument constructor: the first argument
     * becomes target and the third becomes payload.
     */
    public RunnableTask(Object object, int i, Object context) {
        this.type = i;
        this.target = object;
        this.payload = context;
    }

    /**
     * Always builds the type 5 task, which waits on the given future on behalf of the fragment.
     */
    public RunnableTask(UsageFragment usageFragment, ResultFuture listenableFuture, String str) {
        this.type = 5;
        this.payload = usageFragment;
        this.target = listenableFuture;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ListViewHolder dragHelper = ((SwipeDismissBehavior) this.payload).Mi0t19cTz0;
                // While the drag helper still has settling to do, the task reposts itself on the
                // child view for the next animation frame. It therefore runs once per frame until
                // settling ends.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    WeakHashMap map = ViewCompatHelper.viewMap;
                    AnimationPoster.postOnAnimation((View) this.target, this);
                    return;
                }
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.payload;
                // After settling ends, onDismiss fires only when dismiss was set and a listener is
                // attached.
                if (this.dismiss && behavior.listener != null) {
                    behavior.listener.onDismiss((View) this.target);
                }
                return;
            }
            case 1:
                CompressionViewHolder zipViewHolder = (CompressionViewHolder) this.target;
                // The finally block makes scheduleNext run even if the payload runnable throws, so
                // the holder's chain continues while the exception still propagates.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    zipViewHolder.scheduleNext();
                }
            case 2: {
                FontCallbackHolder callbackHolder = (FontCallbackHolder) this.target;
                final FontCallback fontCallback = (FontCallback) callbackHolder.callback;
                // A missing callback simply drops the loaded typeface.
                if (fontCallback != null) {
                    final Typeface typeface = (Typeface) this.payload;
                    fontCallback.onTypefaceLoaded(typeface);
                    return;
                }
                return;
            }
            case 3: {
                Receiver receiver = (Receiver) this.target;
                receiver.receive(this.payload);
                return;
            }
            case 4:
                List<ValueTracker> list = (List) this.target;
                // Each tracker receives the holder's current value and is then notified through
                // its own callback; an empty list does nothing.
                for (ValueTracker n : list) {
                    n.currentValue = ((FileItemHolder) this.payload).value;
                    n.updateCallback(n.callback, n.currentValue);
                }
                return;
            case 5:
                UsageFragment baseFragment = (UsageFragment) this.payload;
                try {
                    try {
                        try {
                            // get() blocks this thread until the future completes; a non-null
                            // result is stored on the fragment, while a null one is only logged.
                            ViewClickListener result = (ViewClickListener) ((ResultFuture) this.target).get();
                            if (result != null) {
                                ColorProvider logger = ColorProvider.getInstance();
                                int i = UsageFragment.LOG_ID;
                                String.format("%s returned a %s result.", baseFragment.spec.name, result);
                                logger.logDebug();
                                baseFragment.result = result;
                                return;
                            }
                            ColorProvider logger2 = ColorProvider.getInstance();
                            int i2 = UsageFragment.LOG_ID;
                            String str2 = baseFragment.spec.name;
                            logger2.logError();
                            return;
                        } catch (InterruptedException | ExecutionException e) {
                            ColorProvider logger3 = ColorProvider.getInstance();
                            int i3 = UsageFragment.LOG_ID;
                            logger3.logFailure(e);
                            return;
                        }
                    } catch (CancellationException e2) {
                        // Cancellation is caught apart from interruption or execution failure and
                        // is logged through a different call.
                        ColorProvider logger4 = ColorProvider.getInstance();
                        int i4 = UsageFragment.LOG_ID;
                        logger4.logInfo(e2);
                        return;
                    }
                } finally {
                    // finish() runs on every path out of this branch, including each early return
                    // and each caught failure.
                    baseFragment.finish();
                }
            case 6:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.payload;
                // Under the lock on lIJ1IvX4prZV, a set PQkb5w11 flag sends a new RetryResult to
                // B455H2Ce.iZoF3J6v2Dw; otherwise the target future goes to B455H2Ce.PQkb5w11.
                synchronized (constraintTrackingWorker.lIJ1IvX4prZV) {
                    if (constraintTrackingWorker.PQkb5w11) {
                        ConstraintTrackingWorker constraintTrackingWorker2 = (ConstraintTrackingWorker) this.payload;
                        RetryResult retryResult = new RetryResult();
                        constraintTrackingWorker2.B455H2Ce.iZoF3J6v2Dw(retryResult);
                    } else {
                        ((ConstraintTrackingWorker) this.payload).B455H2Ce.PQkb5w11((ExecutingFuture) this.target);
                    }
                }
                return;
            case 7: {
                RecreationCallbacks callbacks = (RecreationCallbacks) this.target;
                callbacks.token = this.payload;
                return;
            }
            case 8: {
                ((Application) this.target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.payload);
                return;
            }
            case 9:
                try {
                    Method method = RecreationHelper.stopMethodWithReason;
                    if (method != null) {
                        // The variant that takes a reason string is used when it was found;
                        // otherwise the signature without a reason is invoked.
                        method.invoke(this.target, this.payload, false, "AppCompat recreation");
                    } else {
                        RecreationHelper.stopMethod.invoke(this.target, this.payload, false);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException reporting a failed stop is passed on.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    // Other runtime exceptions end the task quietly, as do the checked reflection
                    // failures caught below.
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 10: {
                ColorProvider logger = ColorProvider.getInstance();
                int i5 = DelayedTracker.LOG_ID;
                // Passes the target spec to the tracker's scheduler wrapped in a one-element
                // array.
                TaskSpec[] specs = new TaskSpec[1];
                TaskSpec spec = (TaskSpec) this.target;
                String str3 = spec.id;
                specs[0] = spec;
                logger.logDebug();
                ((DelayedTracker) this.payload).scheduler.schedule(specs);
                return;
            }
            default: {
                // Any type outside 0 to 10 lands here and resumes the target with the payload as
                // its execution context.
                Resumer resumer = (Resumer) this.target;
                ExecutionContext executionContext = (ExecutionContext) this.payload;
                resumer.resume(executionContext);
                return;
            }
        }
    }
}
