/*
 * Static helpers for Android screens. They measure RAM and storage use, turn byte counts, numbers
 * and timestamps into display text, and launch outside activities to view a file, open a link,
 * rate or share the app. The three usage readers each return a kotlin.Pair with used bytes first
 * and total bytes second, and getStorageUsage falls back to getExternalStorageUsage. openStorePage
 * and the failure path of rateApp both go through openUrl. Most fixed text, such as patterns,
 * prefixes and fallback values, comes from StringDecoder.
 */
package calriDex;

import util.StringUtils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.format.DateFormat;

import clean.xxx.cleaner.AstonApp;
import clean.xxx.cleaner.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

import ui.BindingActivity;

public abstract class StorageUtils {
    public static final String TAG = StorageUtils.class.getSimpleName();

    public static final String baseKey = strings.StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String storeBase = strings.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Built once when the class is first loaded, from a fixed prefix plus this app's package name.
     * StringDecoder's app context must therefore be ready before any member of StorageUtils is
     * touched. shareApp appends this value to the shared text.
     */
    public static final String appLink = strings.StringDecoder.decode(new byte[]{}, new byte[]{}) + strings.StringDecoder.getAppContext().getPackageName();

    // PendingIntent flags; Android 12 and later also require FLAG_IMMUTABLE
    public static final int pendingFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;

    /**
     * Reads ActivityManager.MemoryInfo and returns (used, total), where used is totalMem minus
     * availMem. For example, 4,000 MB total with 1,500 MB available gives (2,500 MB, 4,000 MB).
     */
    public static final kotlin.Pair getMemoryUsage(Activity deviceActivity) {
        UiHelper.Checks.checkParameterNotNull(deviceActivity, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object systemService = deviceActivity.getSystemService(ActivityManager.class);
        UiHelper.Checks.checkNotNull(systemService, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        ActivityManager activityManager = (ActivityManager) systemService;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long longValue = memoryInfo.totalMem;
        return new kotlin.Pair(Long.valueOf(longValue - memoryInfo.availMem), Long.valueOf(longValue));
    }

    /**
     * Scales a byte count into the largest unit, up to the seventh, that keeps the value below
     * 1024, then formats the value and the unit. Zero or negative counts return a fixed text
     * before the unit table is built.
     */
    public static String formatBytes(long j) {
        int i = 0;
        if (j <= 0) {
            String decode = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            return decode;
        }
        // Seven unit labels indexed by the number of divisions, so index 0 is used when no
        // division happened and index 6 is the highest reachable.
        String[] strArr = {strings.StringDecoder.decode(new byte[]{}, new byte[]{}), strings.StringDecoder.decode(new byte[]{}, new byte[]{}), strings.StringDecoder.decode(new byte[]{}, new byte[]{}), strings.StringDecoder.decode(new byte[]{}, new byte[]{}), strings.StringDecoder.decode(new byte[]{}, new byte[]{}), strings.StringDecoder.decode(new byte[]{}, new byte[]{}), strings.StringDecoder.decode(new byte[]{}, new byte[]{})};
        double d = j;
        // Divide by 1024 until the value fits the unit, at most six steps
        while (true) {
            // Example: 1,572,864 bytes divides twice, to 1536 and then 1.5, so d is 1.5 and
            // strArr[2] is chosen. The i >= 6 bound keeps the index inside the seven-entry array
            // even for huge inputs.
            if (d < 1024.0 || i >= 6) {
                StringBuilder sb = new StringBuilder();
                sb.append(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The pattern is assembled from two fixed pieces around the literal "1" and then
                // receives d and the unit label as its two arguments.
                sb.append("1");
                sb.append(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                String format = String.format(sb.toString(), Arrays.copyOf(new Object[]{Double.valueOf(d), strArr[i]}, 2));
                strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                return format;
            }
            d /= 1024.0d;
            i++;
        }
    }

    /**
     * Opens the fixed store address through openUrl, so a link with no handler is ignored rather
     * than thrown.
     */
    public static final void openStorePage(Activity activity) {
        UiHelper.Checks.checkParameterNotNull(activity, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        strings.StringDecoder.getAppContext();
        openUrl(activity, storeBase);
    }

    /**
     * Uses StatFs on the external storage path. Total is block size times block count, and used is
     * block size times the blocks not available to apps. For example, 4096-byte blocks with 1000
     * total and 250 available give used 3,072,000 and total 4,096,000.
     */
    public static final kotlin.Pair getExternalStorageUsage() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockCountLong = statFs.getBlockCountLong();
        long totalBytes = statFs.getBlockSizeLong() * blockCountLong;
        long usedBlocks = statFs.getBlockCountLong() - statFs.getAvailableBlocksLong();
        return new kotlin.Pair(Long.valueOf(statFs.getBlockSizeLong() * usedBlocks), Long.valueOf(totalBytes));
    }

    /**
     * On Android 8.0 and later, asks StorageStatsManager for the default volume's total and free
     * bytes and reports used as their difference. On older versions, or if the lookup or cast
     * throws, it falls back to the StatFs figures.
     */
    public static final kotlin.Pair getStorageUsage(Activity deviceActivity) {
        UiHelper.Checks.checkParameterNotNull(deviceActivity, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Object systemService = deviceActivity.getSystemService(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                UiHelper.Checks.checkNotNull(systemService, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                StorageStatsManager storageStatsManager = (StorageStatsManager) systemService;
                UUID uuid = StorageManager.UUID_DEFAULT;
                long totalBytes = storageStatsManager.getTotalBytes(uuid);
                return new kotlin.Pair(Long.valueOf(totalBytes - storageStatsManager.getFreeBytes(uuid)), Long.valueOf(totalBytes));
            }
            return getExternalStorageUsage();
        } catch (Exception e) {
            return getExternalStorageUsage();
        }
    }

    /**
     * Formats a double with Locale.US, so the decimal separator does not follow the device locale,
     * then passes the text through StringUtils.encode. NaN maps to a fixed text instead.
     */
    public static final String formatNumber(double value) {
        Object encode;
        String decode;
        try {
            if (Double.isNaN(value)) {
                encode = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                String format = String.format(Locale.US, strings.StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
                strings.StringDecoder.decode(new byte[]{}, new byte[]{});
                encode = StringUtils.encode(format, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable result2) {
            // Any Throwable from formatting or encoding becomes a failure value instead of
            // propagating to the caller.
            encode = NameValidators.CoroutineResults.createFailure(result2);
        }
        // A failed result falls back to the default text
        String str = (String) (encode instanceof kotlin.Result.Failure ? null : encode);
        // A null result from StringUtils.encode takes the same fallback as a failure.
        if (str == null) {
            decode = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            decode = str;
        }
        return decode;
    }

    /**
     * Opens uri in an app that handles its MIME type. The type comes from the content resolver and
     * falls back to a fixed value when the resolver returns null.
     */
    public static final void viewUri(BindingActivity bindingActivity, Uri uri) {
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        UiHelper.Checks.checkParameterNotNull(uri, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Intent intent = new Intent();
            intent.setAction(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Flags 1 and 2 are FLAG_GRANT_READ_URI_PERMISSION and
            // FLAG_GRANT_WRITE_URI_PERMISSION, which let the receiving app read and write a
            // content uri it could not otherwise access.
            intent.addFlags(1);
            intent.addFlags(2);
            String type = bindingActivity.getContentResolver().getType(uri);
            String str = type;
            if (type == null) {
                str = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            intent.setDataAndType(uri, str);
            bindingActivity.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no app able to handle the type, is swallowed, and the call then
            // has no effect.
            e.toString();
        }
    }

    /**
     * Builds a link from a fixed prefix plus this package name and opens it. The intent is
     * restricted to one package only when getApplicationInfo finds that fixed package installed;
     * otherwise the NameNotFoundException is ignored and the system picks a handler.
     */
    public static final void rateApp(Context context) {
        UiHelper.Checks.checkParameterNotNull(context, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context applicationContext = context.getApplicationContext();
        StringBuilder sb = new StringBuilder();
        sb.append(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        String packageName = context.getPackageName();
        sb.append(packageName);
        String sb2 = sb.toString();
        Intent intent = new Intent(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Required because the activity is started from the application context, not from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(sb2));
        try {
            PackageManager packageManager = context.getPackageManager();
            String decode = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
            packageManager.getApplicationInfo(decode, 0);
            intent.setPackage(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception unused) {
        }
        try {
            applicationContext.startActivity(intent);
        } catch (Exception e) {
            // If nothing can handle the intent, the same link string is retried through openUrl.
            openUrl(context, sb2);
        }
    }

    /**
     * Formats the millisecond timestamp j with an English-locale Calendar and a pattern made of
     * two fixed parts joined by a fixed separator.
     */
    public static String formatDate(long j, AstonApp astonApp) {
        strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode2 = strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        Calendar instance = Calendar.getInstance(Locale.ENGLISH);
        instance.setTimeInMillis(j);
        StringBuilder sb = new StringBuilder();
        sb.append(decode);
        sb.append(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(decode2);
        return DateFormat.format(sb.toString(), instance).toString();
    }

    /**
     * Opens str as a uri in a new task from the application context. A link that no app can handle
     * is ignored.
     */
    public static final void openUrl(Context context, String str) {
        UiHelper.Checks.checkParameterNotNull(context, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        UiHelper.Checks.checkParameterNotNull(str, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            Intent intent = new Intent(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(str));
            // setFlags replaces any existing flags, leaving only FLAG_ACTIVITY_NEW_TASK, which a
            // non-Activity context needs to start an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * Shares a text made of a fixed intro, the app name, a separator and appLink, shown in a
     * system chooser whose title also contains the app name. Exceptions from startActivity reach
     * the caller.
     */
    public static final void shareApp(Activity activity) {
        UiHelper.Checks.checkParameterNotNull(activity, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setType(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringBuilder sb = new StringBuilder();
        sb.append(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(activity.getString(R.string.app_name));
        sb.append(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(appLink);
        intent.putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb2.append(activity.getString(R.string.app_name));
        sb2.append(strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        activity.startActivity(Intent.createChooser(intent, sb2.toString()));
    }
}
