/*
 * Checks one name segment, not a path, for the few characters and names a file system refuses.
 */
package util;

/** Checks of the names a user gives to files and folders. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** A name can be given to a file or folder if it is not empty, not "." or "..", and holds no '/' and no NUL. */
    public static boolean isValidFileName(String name) {
        // Every other character passes: "a/b" fails on the slash, while "a b" and "..a" pass.
        return name != null && name.length() > 0 && !name.equals(".") && !name.equals("..")
                && name.indexOf('/') < 0 && name.indexOf('\0') < 0;
    }
}
