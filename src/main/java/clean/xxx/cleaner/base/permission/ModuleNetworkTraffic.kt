/*
 * Parcelized singleton case of sealed ModuleType. Its toString returns a StringDecoder result.
 */
package clean.xxx.cleaner.base.permission

import kotlinx.parcelize.Parcelize
import strings.StringDecoder

@Parcelize
internal data object ModuleNetworkTraffic : ModuleType() {

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
