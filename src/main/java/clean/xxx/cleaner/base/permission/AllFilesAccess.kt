/*
 * Singleton Parcelable case of sealed SpecialPermission. toString returns a StringDecoder result,
 * and init runs a decode it discards.
 */
package clean.xxx.cleaner.base.permission

import kotlinx.parcelize.Parcelize
import strings.StringDecoder

@Parcelize
internal data object AllFilesAccess : SpecialPermission() {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
