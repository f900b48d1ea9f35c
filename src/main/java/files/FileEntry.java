/*
 * Works out a file's Uri and MIME type once, in the constructor. mimeType is final, while file and
 * uri can be reassigned later without updating it.
 */
package files;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import strings.StringDecoder;

/** A file or folder listed by the internal storage browser, with its Uri and its MIME type ("" when unknown). */
public final class FileEntry {
    public File file;
    public Uri uri;
    public final String mimeType;

    public FileEntry(File file) {
        this.file = file;
        this.uri = StringDecoder.toUri(file);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension after the last dot is lower-cased before the lookup, so photo.JPG gives
        // image/jpeg. A name with no dot, or an extension the map does not know, ends as an empty
        // string.
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        this.mimeType = type != null ? type : "";
    }
}
