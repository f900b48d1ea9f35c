/*
 * Holds one listed app. Label, size and install date also go to the Record base, and the package
 * name and icon stay only in these fields.
 */
package app.model;

import android.graphics.drawable.Drawable;

/** One installed app as the app manager lists it. */
public final class AppInfo extends records.Record {
    public final String label;
    public final String packageName;
    /** When the app was first installed, in milliseconds. */
    public final long installDate;
    public final Drawable icon;
    /** The app's size in bytes (code, data and cache), or 0 when it could not be read. */
    public final long size;

    public AppInfo(String label, String packageName, long installDate, Drawable icon, long size) {
        // The base receives label, size and install date in that order; packageName and icon are
        // not passed up.
        super(label, size, installDate);
        this.label = label;
        this.packageName = packageName;
        this.installDate = installDate;
        this.icon = icon;
        this.size = size;
    }
}
