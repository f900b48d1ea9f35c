/*
 * Holds one file entry found by the cleaner, with its size text formatted once at construction and
 * a selected flag that starts true. Value equality and hashing cover only the six constructor
 * fields. As a result, selected, sizeText and applicationInfo never affect equals or hashCode.
 */
package app.cleaner;

import UiHelper.Checks;

import util.SizeFormatter;

import android.content.pm.ApplicationInfo;

/**
 * A single file entry listed under a cache category
 */
public final class CacheItem {
    public final String path;
    public final String label;
    public final long size;
    public final String dirName;
    public final long lastModified;
    public boolean selected;
    public final String packageName;
    public final String sizeText;
    /**
     * Mutable and left out of equals and hashCode, so attaching it later does not change the
     * item's identity in hashed collections.
     */
    public ApplicationInfo applicationInfo;

    public CacheItem(String path, String label, long size, String dirName, long lastModified) {
        // Entries without an owning app get an empty package name rather than null, which keeps
        // packageName.hashCode() in hashCode from seeing null.
        this(path, label, size, dirName, lastModified, "");
    }

    public CacheItem(String path, String label, long size, String dirName, long lastModified, String packageName) {
        strings.StringDecoder.decode(new byte[0], new byte[0]);
        strings.StringDecoder.decode(new byte[0], new byte[0]);
        strings.StringDecoder.decode(new byte[0], new byte[0]);
        Checks.checkNotNull(packageName, strings.StringDecoder.decode(new byte[0], new byte[0]));
        this.path = path;
        this.label = label;
        this.size = size;
        this.dirName = dirName;
        this.lastModified = lastModified;
        this.packageName = packageName;
        this.selected = true;
        // sizeText stays empty when dirName equals a decoded constant; otherwise the size is
        // formatted by SizeFormatter with 1 as its second argument.
        this.sizeText = !Checks.isEqual(dirName,
                strings.StringDecoder.decode(new byte[0], new byte[0]))
                ? SizeFormatter.formatSize(size, 1)
                : "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheItem)) {
            return false;
        }
        CacheItem cacheItem = (CacheItem) obj;
        if (!Checks.isEqual(this.path, cacheItem.path)) {
            return false;
        }
        if (!Checks.isEqual(this.label, cacheItem.label)) {
            return false;
        }
        if (this.size != cacheItem.size) {
            return false;
        }
        if (!Checks.isEqual(this.dirName, cacheItem.dirName)) {
            return false;
        }
        if (this.lastModified != cacheItem.lastModified) {
            return false;
        }
        return Checks.isEqual(this.packageName, cacheItem.packageName);
    }

    /**
     * Builds a 31-based polynomial over path, label, size, dirName, lastModified and packageName
     * in that order, matching the fields equals compares. path, label and dirName are dereferenced
     * directly here, so they must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.packageName.hashCode() + ((Long.hashCode(this.lastModified)
                + ((this.dirName.hashCode()
                + ((Long.hashCode(this.size) + ((this.label.hashCode() + (this.path.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Produces a labelled dump of the six equality fields, closed by a parenthesis.
     */
    @Override
    public final String toString() {
        return strings.StringDecoder.decode(new byte[0], new byte[0])
                + this.path
                + strings.StringDecoder.decode(new byte[0], new byte[0])
                + this.label
                + strings.StringDecoder.decode(new byte[0], new byte[0])
                + this.size
                + strings.StringDecoder.decode(new byte[0], new byte[0])
                + this.dirName
                + strings.StringDecoder.decode(new byte[0], new byte[0])
                + this.lastModified
                + strings.StringDecoder.decode(new byte[0], new byte[0])
                + this.packageName
                + ")";
    }
}
