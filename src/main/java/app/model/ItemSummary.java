/*
 * Immutable value bundling a title, subtitle, optional icon and three int counters named size,
 * count and lastUsed. equals compares all six fields in declaration order and hashCode folds the
 * same six, so objects that are equal share a hash. toString joins the fields in that order and
 * closes with a parenthesis.
 */
package app.model;

import UiHelper.Checks;
import strings.StringDecoder;

import android.graphics.drawable.Drawable;

public final class ItemSummary {
    public final String title;
    public final String subtitle;
    public final Drawable icon;

    /**
     * Unlike the long size in BasicItemSummary, these three counters are ints, so values above
     * Integer.MAX_VALUE cannot be held.
     */
    public final int size;
    public final int count;
    public final int lastUsed;

    public ItemSummary(String title, String subtitle, Drawable icon, int size, int count, int lastUsed) {
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.size = size;
        this.count = count;
        this.lastUsed = lastUsed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ItemSummary)) {
            return false;
        }

        ItemSummary other = (ItemSummary) o;

        if (!Checks.areEqual(this.title, other.title)) {
            return false;
        }

        if (!Checks.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }

        if (!Checks.areEqual(this.icon, other.icon)) {
            return false;
        }

        // The int fields are checked with plain != after the object fields, returning false at the
        // first mismatch.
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
        // hashCode calls title and subtitle without a null check, so both must be non-null; a null
        // icon contributes 0.
        int result = this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        result = result * 31 + Integer.hashCode(this.size);
        result = result * 31 + Integer.hashCode(this.count);
        // Integer.hashCode returns the value itself, so for size 2, count 3 and lastUsed 4 the
        // tail is ((prefix*31 + 2)*31 + 3)*31 + 4, wrapping on overflow.
        result = result * 31 + Integer.hashCode(this.lastUsed);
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
