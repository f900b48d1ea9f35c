/*
 * Sealed Parcelable base extended by the parcelized ModuleAllFileAccess, ModuleNetworkTraffic and
 * ModuleRecentApps objects.
 */
package clean.xxx.cleaner.base.permission

import android.os.Parcelable

sealed class ModuleType : Parcelable
