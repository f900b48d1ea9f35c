/*
 * Forwards getRootPath to app.util.Utils, so every caller gets the same root path.
 */
package storage;

import app.util.Utils;

/** The storage paths under the name the media scan asks for them; see {@link Utils}. */
public final class StoragePaths {
    private StoragePaths() {
    }

    public static String getRootPath() {
        return Utils.getRootPath();
    }
}
