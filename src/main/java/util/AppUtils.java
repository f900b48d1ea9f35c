/*
 * Static wrappers over PackageManager, LayoutInflater and SimpleDateFormat used by one shared list
 * adapter. They look up installed packages and package files on disk, load icons and labels, and
 * format dates. Lookups that can fail return null instead of throwing, so callers must check the
 * result before using it.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** App and view helpers of the shared list adapter (recent apps, scan details, app manager). */
public final class AppUtils {
    private AppUtils() {
    }

    /** The view with {@code id} below {@code root}; see {@link utils.ViewUtils#findChildViewById}. */
    public static View findViewById(View root, int id) {
        return utils.ViewUtils.findChildViewById(root, id);
    }

    public static LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /** The installed package's info, or null when it is not installed. */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // With flags 0, no activities, permissions or signatures are filled in.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The info of the package file at {@code path}, set up so that its icon and label load from that file; or null. */
    public static PackageInfo getArchivePackageInfo(Context context, String path) {
        // getPackageArchiveInfo returns null for a file that is not a readable package; that null
        // is passed straight back.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        if (info != null && info.applicationInfo != null) {
            // Without these two paths, loadIcon and loadLabel cannot reach the package file's
            // resources and fall back to defaults.
            info.applicationInfo.sourceDir = path;
            info.applicationInfo.publicSourceDir = path;
        }
        return info;
    }

    public static Drawable loadAppIcon(Context context, ApplicationInfo info) {
        // A null info, as from a failed lookup, yields null instead of throwing; loadAppLabel
        // below follows the same rule.
        return info == null ? null : info.loadIcon(context.getPackageManager());
    }

    public static CharSequence loadAppLabel(Context context, ApplicationInfo info) {
        return info == null ? null : info.loadLabel(context.getPackageManager());
    }

    public static String formatInstallDate(long millis, String pattern) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between callers. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
