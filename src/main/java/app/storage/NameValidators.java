/*
 * Turns file paths into Uris through StringDecoder.toUri and shares a batch of paths through
 * ShareCompat's chooser. shareFiles adds one stream per path to a single builder, then starts the
 * chooser.
 */
package app.storage;

import android.app.Activity;
import android.net.Uri;

import androidx.core.app.ShareCompat;

import java.io.File;
import java.util.List;

import strings.StringDecoder;

/** File helpers the calriDex tasks call: the Uri of a path, and sharing files. */
public final class NameValidators {
    private NameValidators() {
    }

    public static Uri toUri(String path) {
        // The path is wrapped in a File first, so the Uri comes from StringDecoder.toUri, not from
        // parsing the string.
        return StringDecoder.toUri(new File(path));
    }

    /** Offers the files at {@code paths} to the apps that take shared files, through the system's chooser. */
    public static void shareFiles(Activity activity, List<String> paths, CharSequence title) {
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity).setChooserTitle(title);
        for (String path : paths) {
            Uri uri = toUri(path);
            // Each path's MIME type is asked of the content resolver for its Uri.
            builder.addStream(uri).setType(activity.getContentResolver().getType(uri));
        }
        // The chooser starts only after every stream is added, so one share carries all the files;
        // an empty list still opens it.
        builder.startChooser();
    }
}
