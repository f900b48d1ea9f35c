/*
 * Builds two display strings, one from the package manager and one from the Build constants.
 */
package clean.xxx.cleaner.open

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

/** What the first-run screen shows while it checks the phone. */
object DeviceInfoUtil {

    /** The short names of the permissions the app asks for, joined by "/". */
    @JvmStatic
    fun getPermissionNames(activity: Activity): String {
        val info = activity.packageManager.getPackageInfo(activity.packageName, PackageManager.GET_PERMISSIONS)
        // requestedPermissions is null when the app requests none, which gives an empty string.
        // Each entry keeps only the part after its last dot, so android.permission.CAMERA becomes
        // CAMERA.
        return (info.requestedPermissions ?: emptyArray()).joinToString("/") { it.substringAfterLast('.') }
    }

    /** The phone's maker and model. */
    @JvmStatic
    fun getDeviceInfos(activity: Activity): CharSequence {
        return Build.MANUFACTURER + " " + Build.MODEL
    }
}
