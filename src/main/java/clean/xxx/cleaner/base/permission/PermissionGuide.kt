/*
 * Two suspend entry points that run a prepared coroutine body inside coroutineScope, so each
 * returns only after that body and any children it launches have finished.
 */
package clean.xxx.cleaner.base.permission

import app.permission.FlowCollectSuspend
import app.permission.UsageGuideContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Opens the system page of the screen's permission and, over it, the guide (see [UsageGuideContinuation]). */
@Suppress("UNCHECKED_CAST")
suspend fun showPermissionGuide(activity: SpecialPermissionActivity, contextActivity: SpecialPermissionActivity) {
    // The continuation object is cast to a suspending scope lambda and invoked with this scope.
    // The cast is unchecked, so a mismatch fails only at run time.
    coroutineScope {
        (UsageGuideContinuation(activity, contextActivity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}

/** Checks the permission until it is granted, then brings the screen back (see [FlowCollectSuspend]). */
@Suppress("UNCHECKED_CAST")
suspend fun awaitPermissionGranted(activity: SpecialPermissionActivity) {
    coroutineScope {
        (FlowCollectSuspend(activity, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
}
