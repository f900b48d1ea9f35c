/*
 * Parcelable singleton marking the usage-access permission; it writes a single int to the parcel
 * and relies on ParcelCreator to read it back. Equality is by type and the hash is a fixed
 * constant, so every UsageAccess instance compares and hashes alike.
 */
package clean.xxx.cleaner.base.permission

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import app.parcel.ParcelCreator

object UsageAccess : SpecialPermission() {

    @JvmField
    val CREATOR: Parcelable.Creator<UsageAccess> = ParcelCreator(10) as Parcelable.Creator<UsageAccess>

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UsageAccess) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return -1386880240
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
