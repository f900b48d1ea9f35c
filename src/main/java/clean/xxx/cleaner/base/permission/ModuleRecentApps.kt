/*
 * Sealed ModuleType case as a Parcelable singleton. Its toString returns a StringDecoder result.
 */
package clean.xxx.cleaner.base.permission

import kotlinx.parcelize.Parcelize
import strings.StringDecoder

@Parcelize
internal data object ModuleRecentApps : ModuleType() {

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
