/*
 * Holds one shared static FileItemHolder built from six entries.
 */
package shape;

import options.FileItemHolder;

public abstract class ShapeKeys {
    public static final FileItemHolder NAMES = FileItemHolder.of("", "", "", "", "", "");
}
