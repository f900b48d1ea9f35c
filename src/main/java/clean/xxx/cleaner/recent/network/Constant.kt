/*
 * Compile-time int codes 0, 1 and 2, usable in when branches and Java switch cases.
 */
package clean.xxx.cleaner.recent.network

/** The network types of the traffic screen, as the view model counts them (`NetworkUsageViewModel.networkType`). */
object Constant {
    object DataType {
        const val MOBILE: Int = 0
        const val WIFI: Int = 1
        const val TOTAL: Int = 2
    }
}
