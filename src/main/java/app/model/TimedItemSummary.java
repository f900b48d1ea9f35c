/*
 * Immutable record of a title, subtitle, optional icon and three long values, which the
 * constructor also copies into the aliases mobileBytes, wifiBytes, totalBytes and packageName.
 * equals and hashCode use only the six constructor arguments; because each alias is a copy of one
 * of them, two objects equal by those six also have equal aliases.
 */
package app.model;

import UiHelper.Checks;
import strings.StringDecoder;

import android.graphics.drawable.Drawable;

public final class TimedItemSummary {
    public final String title;
    public final String subtitle;
    public final Drawable icon;
    public final long size;
    public final long count;
    public final long lastUsed;
    /** The fields under the names the traffic screen reads them by: size is the mobile bytes, count the Wi-Fi bytes. */
    public final long mobileBytes;
    public final long wifiBytes;
    /**
     * totalBytes takes the lastUsed argument, not a sum of mobile and Wi-Fi bytes, so callers must
     * pass the total in that slot.
     */
    public final long totalBytes;
    /**
     * packageName is the subtitle string, so both fields always hold the same reference.
     */
    public final String packageName;

    public TimedItemSummary(String title, String subtitle, Drawable icon, long size, long count, long lastUsed) {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.size = size;
        this.count = count;
        this.lastUsed = lastUsed;
        this.mobileBytes = size;
        this.wifiBytes = count;
        this.totalBytes = lastUsed;
        this.packageName = subtitle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TimedItemSummary)) {
            return false;
        }

        TimedItemSummary other = (TimedItemSummary) o;

        if (!Checks.areEqual(this.title, other.title)) {
            return false;
        }

        if (!Checks.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }

        if (!Checks.areEqual(this.icon, other.icon)) {
            return false;
        }

        // The three long fields compare by value, in declaration order, after title, subtitle and
        // icon have matched.
        if (this.size != other.size) {
            return false;
        }
        if (this.count != other.count) {
            return false;
        }
        return this.lastUsed == other.lastUsed;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for the object.
     */
    @Override
    public final int hashCode() {
        // title and subtitle are dereferenced here without a guard, so hashCode requires both
        // non-null; a null icon adds 0.
        int result = this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        result = result * 31 + Long.hashCode(this.size);
        result = result * 31 + Long.hashCode(this.count);
        // Long.hashCode XORs the high and low 32-bit halves, so a value such as 4294967297 (2^32 +
        // 1) hashes to 1 ^ 1 = 0.
        result = result * 31 + Long.hashCode(this.lastUsed);
        return result;
    }

    /**
     * Returns a string representation of the object.
     *
     * @return a string representation of the object.
     */
    @Override
    public final String toString() {
        return StringDecoder.decode(new byte[] {}, new byte[] {})
                + this.title +
                StringDecoder.decode(new byte[] {}, new byte[] {})
                + this.subtitle +
                StringDecoder.decode(new byte[] {}, new byte[] {})
                + this.icon +
                StringDecoder.decode(new byte[] {}, new byte[] {})
                + this.size +
                StringDecoder.decode(new byte[] {}, new byte[] {})
                + this.count +
                StringDecoder.decode(new byte[] {}, new byte[] {})
                + this.lastUsed + ")";
    }
}
