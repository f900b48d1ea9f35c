/*
 * Static helpers: one returns the shared MediaCleaner, the other wraps a single request for calls
 * that take a list.
 */
package media;

import app.files.SegmentRequest;
import app.media.cleanup.MediaCleaner;

import java.util.Collections;
import java.util.List;

/** The media store deleter ({@link MediaCleaner}) as the image compression reaches it. */
public final class MediaSupport {
    private MediaSupport() {
    }

    public static MediaCleaner getInstance() {
        return MediaCleaner.getInstance();
    }

    /** The one image as the list that {@link MediaCleaner#deleteItems} takes. */
    public static List<SegmentRequest> toMediaList(SegmentRequest item) {
        // The list is immutable and has exactly one element; adding or removing throws
        // UnsupportedOperationException.
        return Collections.singletonList(item);
    }
}
