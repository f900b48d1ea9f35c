/*
 * Gives the Files screen a size formatter that forwards to SizeFormatter and reads the shared
 * volume's total size.
 */
package utils;

import android.os.Environment;
import android.os.StatFs;

import util.SizeFormatter;

/** Storage figures for the Files screen. */
public final class FileUtils {
    private FileUtils() {
    }

    public static String formatSize(long bytes, int decimals) {
        return SizeFormatter.formatSize(bytes, decimals);
    }

    /** Total bytes of the shared storage volume. */
    public static long totalStorage() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        // Total bytes are block size times block count, so 4096-byte blocks times 1000 blocks
        // gives 4,096,000.
        return stat.getBlockSizeLong() * stat.getBlockCountLong();
    }
}
