/*
 * A one-line forwarder to StorageUtils.formatBytes; the byte count passes through unchanged.
 */
package clean.xxx.cleaner.recent.network

import calriDex.StorageUtils

/** The traffic screen's byte format; see [StorageUtils.formatBytes]. */
object Util {
    fun formatFileSize(bytes: Long): String = StorageUtils.formatBytes(bytes)
}
