/*
 * Immutable value holding a title, subtitle, optional icon and a long size, with value-based
 * equality, hashing and text form. equals and hashCode read the same four fields, so equal objects
 * hash alike.
 */
package app.model;

import UiHelper.Checks;
import strings.StringDecoder;

import android.graphics.drawable.Drawable;

public final class BasicItemSummary {
    public final String title;
    public final String subtitle;
    public final Drawable icon;
    public final long size;

    public BasicItemSummary(String title, String subtitle, Drawable icon, long size) {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BasicItemSummary)) {
            return false;
        }

        BasicItemSummary other = (BasicItemSummary) o;

        if (!Checks.areEqual(this.title, other.title)) {
            return false;
        }

        if (!Checks.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }

        if (!Checks.areEqual(this.icon, other.icon)) {
            return false;
        }

        // Sizes compare by value last, after the three object fields have matched.
        return this.size == other.size;
    }

    /**
     * Returns a hash code value for the object.
     *
     * @return a hash code value for the object.
     */
    @Override
    public final int hashCode() {
        // title and subtitle are dereferenced directly, so hashCode needs both non-null; only icon
        // has a null guard, mapping to 0.
        int result = this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        // Each step multiplies by 31 with int wraparound; for a null icon and size 5 the result is
        // ((title*31 + subtitle)*31 + 0)*31 + 5, since Long.hashCode(5) folds the high and low 32
        // bits to 5.
        result = result * 31 + Long.hashCode(this.size);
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
                + this.title + StringDecoder.decode(new byte[] {}, new byte[] {})
                + this.subtitle +
                StringDecoder.decode(new byte[] {}, new byte[] {})
                + this.icon +
                StringDecoder.decode(new byte[] {}, new byte[] {})
                + this.size + ")";
    }
}
