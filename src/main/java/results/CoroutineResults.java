/*
 * Gathers static helpers that callers reach through this class or its empty subclasses. They cover
 * Kotlin Result and Closeable delegates, a reader for size-prefixed Parcel fields, file-scanner
 * accessors, file-name and rename helpers, permission checks and screen launchers, package-manager
 * lookups, usage time ranges and a choice dialog. The parcel readers follow one pattern:
 * readHeader checks an object header and returns its end offset, each field reader calls readSize
 * to learn how far to move, and finishHeader checks that the position landed exactly on that end.
 * Package lookups go through StringDecoder's Application, which must already be set.
 */
package results;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

/**
 * Kotlin's result helpers ({@code kotlin.ResultKt}) under the name the decompiled coroutines call, beside the app helpers
 * that those callers reach under the same name.
 */
public class CoroutineResults {
    /**
     * Rethrows the exception held by a failed Kotlin Result value and returns normally for a
     * success value.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Behaves exactly like throwOnFailure under another name.
     */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Wraps the exception into a Result failure value, which throwOnFailure later rethrows.
     */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Closes closeable. When cause is non-null, an exception thrown by close is added to cause as
     * suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // Play services' SafeParcelReader (not on the class path), called under this name by the Parcelable creators merged
    // into app.parcel.ParcelCreator. A field header holds the field id in its low 16 bits and the field size in its high
    // 16 bits, or 0xFFFF there and the size in the next int. An object starts with a header of id 0x4F45.
    public static int readSize(Parcel parcel, int header) {
        // If the high 16 bits are not all ones, they are the size: header 0x00080002 gives 8.
        // Header 0xFFFF0002 instead reads the size from the next int, which moves the parcel 4
        // bytes. Call this only once per header, since it may consume that int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        // Taken after readSize, so any extended size int is already consumed and start marks the
        // first byte of the object's body.
        int start = parcel.dataPosition();
        // The char cast keeps only the low 16 bits, the field id, so the size bits in the high
        // half never affect this check.
        if ((char) header != 0x4F45) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString((char) header));
        }
        // A negative extended size, or one so large that start + size wraps past
        // Integer.MAX_VALUE, makes end < start. A size running past dataSize is rejected by the
        // second test.
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Invalid object size: start=" + start + " end=" + end);
        }
        // Callers read fields while dataPosition is below this end, then pass the same value to
        // finishHeader.
        return end;
    }

    public static void finishHeader(Parcel parcel, int end) {
        // Any difference means the field reads consumed too few or too many bytes, so the parcel
        // layout and the reading creator disagree.
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Object read to " + parcel.dataPosition() + ", expected end " + end);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        // readSize must run before dataPosition is read, because it may consume the extended size
        // int. The body is then jumped over without being interpreted.
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void validateFieldSize(Parcel parcel, int header, int expected) {
        // Compares the declared size with the bytes the caller will consume, so a mismatched
        // layout fails before any value is read. For example, an int field declared with size 8
        // throws.
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new IllegalArgumentException("Field 0x" + Integer.toHexString((char) header) + " has size " + size
                    + ", expected " + expected);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // An int always takes exactly 4 bytes in a Parcel.
        validateFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        validateFieldSize(parcel, header, 4);
        // Any non-zero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // A zero-size field stands for null, and nothing beyond the header is read.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumps to the declared end instead of relying on readString's own advance, so padding or
        // extra bytes inside the field are skipped.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // As in readString: zero size means null, and the position is then forced to start + size.
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads from the shared parcel, and the jump that follows corrects any
        // difference between what it consumed and the declared size.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // createTypedArray reads its own element count from the field body; the declared size
        // still decides where reading resumes.
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** The app's file scanner (the junk and big-file scans share one). */
    public static app.cache.FileScanner getScanner() {
        return app.cache.FileScanner.scanner();
    }

    public static app.cache.FileScanner current() {
        return app.cache.FileScanner.scanner();
    }

    /**
     * Like getScanner and current, this returns FileScanner.scanner(); it does not construct a
     * separate scanner.
     */
    public static app.cache.FileScanner newInstance() {
        return app.cache.FileScanner.scanner();
    }

    // File names and renaming, for the file screens.

    /** The last segment of a path: the file's name. */
    public static String fileName(String path) {
        // Uses java.io.File, so a trailing '/' is dropped first: "/sdcard/Music/a.mp3" gives
        // "a.mp3", and "/sdcard/Music/" gives "Music".
        return new java.io.File(path).getName();
    }

    /** The folder that holds {@code path}. */
    public static String getParentPath(String path) {
        // Returns null for a path with no separator, such as "a.mp3".
        return new java.io.File(path).getParent();
    }

    public static String resolveDir(String path) {
        // Same as getParentPath: it returns the containing folder, not the path itself.
        return getParentPath(path);
    }

    public static boolean isValidName(String name) {
        // FileNameUtils holds the rule, and it also rejects null.
        return util.FileNameUtils.isValidFileName(name);
    }

    /** Renames {@code path} to {@code newPath} off the main thread, then hands whether it worked to {@code callback} on it. */
    public static void renameFile(android.app.Activity activity, String path, String newPath, kotlin.jvm.functions.Function1 callback) {
        // Each call starts its own thread. A failed move comes back as false from renameTo rather
        // than as an exception.
        new Thread(() -> {
            boolean renamed = new java.io.File(path).renameTo(new java.io.File(newPath));
            // The callback always runs on the UI thread and receives the Boolean result of
            // renameTo.
            activity.runOnUiThread(() -> callback.invoke(renamed));
        }).start();
    }

    public static void renameAsync(android.app.Activity activity, String path, String newPath, kotlin.jvm.functions.Function1 callback) {
        renameFile(activity, path, newPath, callback);
    }

    // The main screen's permission checks and its ways into the system settings.

    /** Whether the app may read the usage statistics (Settings, usage access). */
    public static boolean hasUsageAccess(android.content.Context context) {
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give false.
        android.app.AppOpsManager appOps = context.getSystemService(android.app.AppOpsManager.class);
        return appOps.checkOpNoThrow(android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(),
                context.getPackageName()) == android.app.AppOpsManager.MODE_ALLOWED;
    }

    /** Whether the app may read and write all files of the shared storage. */
    public static boolean hasAllFilesAccess(android.content.Context context) {
        // From Android 11 on, all-files access is a special grant checked with
        // isExternalStorageManager. Older versions fall back to the WRITE_EXTERNAL_STORAGE runtime
        // grant.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return android.os.Environment.isExternalStorageManager();
        }
        return androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** With the storage access granted: the quick scan of junk files, as openCleanupScreen. */
    public static void openAppSettings(android.app.Activity activity) {
        util.Helpers.openSettings(activity);
    }

    /** The app's cleanup: the quick scan of junk files. */
    public static void openCleanupScreen(android.app.Activity activity) {
        util.Helpers.openSettings(activity);
    }

    /** The system page that grants usage access. */
    public static void openUsageSettings(android.app.Activity activity) {
        // Opens the system list of apps with usage access, not this app's own entry.
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS));
    }

    public static void openDisplaySettings(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS));
    }

    /** The system page of this app's notifications. */
    public static void openNotificationSettings(android.app.Activity activity) {
        // EXTRA_APP_PACKAGE selects this app's page within the notification settings.
        activity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }

    /** The gate's storage module once all-files access is granted: go on to the quick scan of junk files. */
    public static void openAllFileAccess(android.app.Activity activity) {
        // Like openAppSettings and openCleanupScreen, this goes through Helpers.openSettings,
        // which starts QuickScanningActivity. None of the three opens a system page.
        util.Helpers.openSettings(activity);
    }

    // The recent-apps and network-traffic screens: the apps they list, the usage ranges and the choice dialog.

    /** Whether the installed package can be force-stopped now (installed, and not stopped already). */
    public static boolean isValid(String packageName) {
        try {
            // The lookup uses StringDecoder.getAppContext, which throws NullPointerException if
            // StringDecoder.application was never set. With flags 0, an uninstalled package throws
            // NameNotFoundException, which is mapped to false.
            android.content.pm.ApplicationInfo info = strings.StringDecoder.getAppContext().getPackageManager()
                    .getApplicationInfo(packageName, 0);
            // A set FLAG_STOPPED gives false.
            return (info.flags & android.content.pm.ApplicationInfo.FLAG_STOPPED) == 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the package is an installed app the user can open (one with a launcher entry). */
    public static boolean isTrackable(String packageName) {
        // A package with no launcher entry and an uninstalled package both give a null launch
        // intent, so neither throws and both return false.
        return strings.StringDecoder.getAppContext().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /** The package's label, or the package name when it is not installed. */
    public static String getAppName(String packageName) {
        android.content.pm.PackageManager pm = strings.StringDecoder.getAppContext().getPackageManager();
        try {
            // Missing packages fall back to the package name, so callers always get non-null text.
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /** The package's icon, or null when it is not installed. */
    public static android.graphics.drawable.Drawable getAppIcon(String packageName) {
        try {
            // Null comes back only for an uninstalled package, so callers must handle it.
            return strings.StringDecoder.getAppContext().getPackageManager().getApplicationIcon(packageName);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void logError(Throwable error) {
        // Logs at warning level under a fixed tag; the error is not rethrown.
        android.util.Log.w("CoroutineResults", error);
    }

    /**
     * The usage range of a picker entry as (end, start) in milliseconds: 0 the last 60 minutes, 1 today, 2 yesterday,
     * otherwise the last 7 days.
     */
    public static kotlin.Pair<Long, Long> timeRange(int index) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // now is read before the calendar is cut back to midnight, so every range below comes from
        // one clock reading.
        long now = calendar.getTimeInMillis();
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        long today = calendar.getTimeInMillis();
        switch (index) {
            case 0:
                // A fixed 3,600,000 ms back from now: at 10:30 the range is (10:30, 09:30).
                return new kotlin.Pair<>(now, now - 3600000L);
            case 1:
                // From local midnight up to now: at 10:30 the range is (10:30, 00:00).
                return new kotlin.Pair<>(now, today);
            case 2:
                // Steps back one calendar day from midnight, so yesterday runs from yesterday's
                // midnight to today's. On a daylight-saving change day that span is 23 or 25
                // hours, not 24.
                calendar.add(java.util.Calendar.DAY_OF_MONTH, -1);
                return new kotlin.Pair<>(today, calendar.getTimeInMillis());
            default:
                // A fixed 7 × 86,400,000 = 604,800,000 ms back from now, not back to a midnight.
                // Any index other than 0, 1 or 2, including a negative one, lands here.
                return new kotlin.Pair<>(now, now - 7L * 86400000L);
        }
    }

    /** A single-choice dialog of {@code labels} with {@code selected} checked; a pick closes it and calls back (label, index). */
    public static void showChoiceDialog(android.app.Activity activity, int selected, java.util.List<String> labels,
            kotlin.jvm.functions.Function2 callback) {
        // The array is built once, so the click handler maps which to the same label it showed
        // even if labels changes later.
        String[] items = labels.toArray(new String[0]);
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setSingleChoiceItems(items, selected, (dialog, which) -> {
                    // Dismissing first means the dialog is already gone when the callback runs. No
                    // buttons are set, so cancelling closes the dialog without calling back.
                    dialog.dismiss();
                    // The index is boxed to Integer because Function2 takes Object arguments.
                    callback.invoke(items[which], which);
                })
                .show();
    }

    // The app manager's list of installed apps.

    /** Kotlin's {@code isNullOrEmpty} of a string. */
    public static boolean isNullOrEmpty(String text) {
        // Only length 0 counts as empty; a string of spaces does not.
        return text == null || text.length() == 0;
    }

    public static boolean isUsageAccessGranted(android.content.Context context) {
        // Same check as hasUsageAccess.
        return hasUsageAccess(context);
    }

    /** Whether the sizes of other apps can be read (StorageStatsManager, which needs usage access). */
    public static boolean canQueryStorage(android.content.Context context) {
        // API 26 is where StorageStatsManager appears, and both conditions must hold.
        return android.os.Build.VERSION.SDK_INT >= 26 && hasUsageAccess(context);
    }

    /** Whether the package is a system app; false when it is not installed. */
    public static boolean isSystemPackage(String packageName) {
        try {
            android.content.pm.ApplicationInfo info = strings.StringDecoder.getAppContext().getPackageManager()
                    .getApplicationInfo(packageName, 0);
            // FLAG_SYSTEM is also kept by preinstalled apps that were updated, so they count as
            // system apps too.
            return (info.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the app manager leaves the package out: one the user cannot open (no launcher entry). */
    public static boolean isExcludedPackage(String packageName) {
        // Uninstalled packages count as excluded, because isTrackable is false for them.
        return !isTrackable(packageName);
    }

    public static String getAppLabel(String packageName) {
        return getAppName(packageName);
    }

    public static app.cache.FileScanner scanner() {
        return app.cache.FileScanner.scanner();
    }
}
