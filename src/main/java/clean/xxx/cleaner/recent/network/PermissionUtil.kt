/*
 * Thin forwarders to CoroutineResults that add no logic; checkUsageStats returns its Boolean
 * answer unchanged.
 */
package clean.xxx.cleaner.recent.network

import android.app.Activity

import results.CoroutineResults

/** The usage-access check and request of the network traffic screen; see [CoroutineResults.hasUsageAccess]. */
object PermissionUtil {
    fun checkUsageStats(activity: Activity): Boolean = CoroutineResults.hasUsageAccess(activity)

    fun requestUsageStats(activity: Activity) = CoroutineResults.openUsageSettings(activity)
}
