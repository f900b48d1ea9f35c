/*
 * Gives callers the MediaCleaner instance through a static getter that forwards to
 * MediaCleaner.getInstance.
 */
package app.core;

import app.media.cleanup.MediaCleaner;

/** The app's single instances, under the name the file list's delete helper reaches them by. */
public final class AppHolder {
    private AppHolder() {
    }

    public static MediaCleaner getMediaCleaner() {
        return MediaCleaner.getInstance();
    }
}
