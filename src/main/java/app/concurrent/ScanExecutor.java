/*
 * Hands a suspending scan lambda to ChildViews.launchTask and returns the Job, which the caller
 * can cancel.
 */
package app.concurrent;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import viewutil.ChildViews;

/** Runs a scan task (a suspending lambda of the helpers) in the background. */
public final class ScanExecutor {
    private ScanExecutor() {
    }

    public static Job submit(Function2 task) {
        return ChildViews.launchTask(task);
    }
}
