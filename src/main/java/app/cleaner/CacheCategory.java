/*
 * Groups cache items under one category key and works out, in the constructor, everything a list
 * row needs: visibility, a total, a title string resource and an icon resource. For most
 * categories the total is a byte sum over the items; for one category, picked out by a decoded
 * constant, it is an item count instead. Title and icon are each chosen by switching on the key's
 * hash code and then confirming with equals. Any unknown key, or one that only shares a hash,
 * falls back to the empty-folder resources.
 */
package app.cleaner;

import UiHelper.Checks;

import clean.xxx.cleaner.R;

import java.util.Iterator;
import java.util.List;

/**
 * Represents a group of files sharing the same category
 */
public final class CacheCategory {
    /**
     * Category key; the constructor derives visibility, totalSize, titleRes and iconRes from it
     * once, so those values stay fixed for the object's lifetime.
     */
    public final String category;
    /**
     * False for one particular category.
     */
    public boolean visible;
    /**
     * Raw list; the summing branch below casts every element to CacheItem, so any other element
     * type fails there with ClassCastException.
     */
    public final List items;
    public boolean selected;
    public final int titleRes;
    public final int iconRes;
    public final long totalSize;

    public CacheCategory(String category, List items) {
        Checks.checkNotNull(category, strings.StringDecoder.decode(new byte[0], new byte[0]));
        strings.StringDecoder.decode(new byte[0], new byte[0]);
        this.category = category;
        this.items = items;
        this.visible = !Checks.isEqual(category,
                strings.StringDecoder.decode(new byte[0], new byte[0]));
        // Example: items of 100 and 250 bytes give totalSize 350 on the summing branch, while the
        // counting branch would give 2.
        if (!Checks.isEqual(category,
                strings.StringDecoder.decode(new byte[0], new byte[0]))) {
            // Size sum of all items
            Iterator iterator = items.iterator();
            long total = 0L;
            while (iterator.hasNext()) {
                total += ((CacheItem) iterator.next()).size;
            }
            this.totalSize = total;
        } else {
            // Number of items
            this.totalSize = items.size();
        }
        int i2;
        // A matching hash alone is not trusted: each case re-checks equals against a decoded
        // constant, and a mismatch takes the same empty-folder title as default.
        switch (this.category.hashCode()) {
            case -1152532764:
                if (!this.category.equals(strings.StringDecoder.decode(new byte[0], new byte[0]))) {
                    i2 = R.string.asc_empty_folder;
                    break;
                }
                i2 = R.string.asc_ads_cache;
                break;
            case -110224264:
                if (!this.category.equals(strings.StringDecoder.decode(new byte[0], new byte[0]))) {
                    i2 = R.string.asc_empty_folder;
                    break;
                }
                i2 = R.string.asc_app_cache;
                break;
            case 96796:
                if (!this.category.equals(strings.StringDecoder.decode(new byte[0], new byte[0]))) {
                    i2 = R.string.asc_empty_folder;
                    break;
                }
                i2 = R.string.asc_apk_files;
                break;
            case 107332:
                if (!this.category.equals(strings.StringDecoder.decode(new byte[0], new byte[0]))) {
                    i2 = R.string.asc_empty_folder;
                    break;
                }
                i2 = R.string.asc_log_files;
                break;
            default:
                i2 = R.string.asc_empty_folder;
                break;
        }
        this.titleRes = i2;
        int i;
        // Uses the same hash-then-equals dispatch as the title switch, so each key's icon choice
        // stays in step with its title choice.
        switch (this.category.hashCode()) {
            case -1152532764:
                if (!this.category.equals(strings.StringDecoder.decode(new byte[0], new byte[0]))) {
                    i = R.mipmap.asc_empty_folder_icon;
                    break;
                }
                i = R.mipmap.asc_advertising_waste_icon;
                break;
            case -110224264:
                if (!this.category.equals(strings.StringDecoder.decode(new byte[0], new byte[0]))) {
                    i = R.mipmap.asc_empty_folder_icon;
                    break;
                }
                i = R.mipmap.asc_cache_icon;
                break;
            case 96796:
                if (!this.category.equals(strings.StringDecoder.decode(new byte[0], new byte[0]))) {
                    i = R.mipmap.asc_empty_folder_icon;
                    break;
                }
                i = R.mipmap.asc_apk_icon;
                break;
            case 107332:
                if (!this.category.equals(strings.StringDecoder.decode(new byte[0], new byte[0]))) {
                    i = R.mipmap.asc_empty_folder_icon;
                    break;
                }
                i = R.mipmap.asc_log_icon;
                break;
            default:
                i = R.mipmap.asc_empty_folder_icon;
                break;
        }
        this.iconRes = i;
    }
}
