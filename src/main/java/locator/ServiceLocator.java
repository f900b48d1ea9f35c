/*
 * A static accessor that returns MediaCleaner.getInstance() on each call and keeps no reference of
 * its own.
 */
package locator;

import app.media.cleanup.MediaCleaner;

/** The app's shared services, under the name the file models reach them by. */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static MediaCleaner mediaCleaner() {
        return MediaCleaner.getInstance();
    }
}
