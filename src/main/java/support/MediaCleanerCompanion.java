/*
 * An instance method that forwards to MediaCleaner.getInstance, so holders of this companion reach
 * the shared cleaner.
 */
package support;

import app.media.cleanup.MediaCleaner;

/** MediaCleaner's companion: the way to its one instance. */
public final class MediaCleanerCompanion {
    public final MediaCleaner getInstance() {
        return MediaCleaner.getInstance();
    }
}
