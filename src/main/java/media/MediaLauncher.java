/*
 * Each public method only fixes a type code and calls openScan, which starts QuickScanningActivity
 * with that code as an int extra.
 */
package media;

import android.app.Activity;
import android.content.Intent;

import clean.xxx.cleaner.file.activity.QuickScanningActivity;

import strings.StringDecoder;

/**
 * Opens the media and document lists of the Files screen: each starts the quick scan of its type (1 images, 2 videos,
 * 3 audio, 4 documents), which then opens the list; downloads (5) and archives (6) go through QuickScanLauncher.
 */
public final class MediaLauncher {
    private MediaLauncher() {
    }

    public static void openGallery(Activity activity) {
        openScan(activity, 1);
    }

    public static void openVideo(Activity activity) {
        openScan(activity, 2);
    }

    public static void openMusic(Activity activity) {
        openScan(activity, 3);
    }

    public static void openDocs(Activity activity) {
        openScan(activity, 4);
    }

    private static void openScan(Activity activity, int type) {
        Intent intent = new Intent(activity, QuickScanningActivity.class);
        // The extra's key comes from the decoder at run time. QuickScanningActivity must read the
        // same key, or it will not find the type.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        activity.startActivity(intent);
    }
}
