/*
 * Holds one shared static FileItemHolder built from three string entries.
 */
package shape;

import options.FileItemHolder;

public abstract class UnitNames {
    public static final FileItemHolder NAMES = FileItemHolder.of("", "mm", "");
}
