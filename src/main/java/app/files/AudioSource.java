/*
 * Classifies listed files by kind. Ordinals follow declaration order, so OTHER is 0 and MEDIA is
 * 21. LOCAL is another name for MEDIA, so comparing against either matches the same constant.
 */
package app.files;

/** The kind of a listed file: set from its name's suffix, or by the scan or loader that found it. */
public enum AudioSource {
    OTHER,
    DIRECTORY,
    FIRST_GROUP,
    SECOND_GROUP,
    THIRD_GROUP,
    FOURTH_GROUP,
    FIFTH_GROUP,
    SIXTH_GROUP,
    SEVENTH_GROUP,
    EIGHTH_GROUP,
    NINTH_GROUP,
    TENTH_GROUP,
    ELEVENTH_GROUP,
    TRASH,
    FOLDER_FIRST,
    FOLDER_SECOND,
    FOLDER_THIRD,
    FOLDER_FOURTH,
    FLAGGED,
    UNLISTED_FIRST,
    UNLISTED_SECOND,
    MEDIA;

    /** The kind of a file found in the media store (audio), which the file-list delete removes through the media store. */
    public static final AudioSource LOCAL = MEDIA;
}
