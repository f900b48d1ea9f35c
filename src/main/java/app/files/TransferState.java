/*
 * Ordinals count from INITIAL at 0. Inserting or reordering constants before TRASHED would shift
 * the places the delete depends on.
 */
package app.files;

/**
 * The lists a file belongs to, and the list a file screen shows. The file-list delete removes an item from the documents,
 * downloads or archives list by the ordinal of its tags (2, 4, 6), so LISTED, DOWNLOADED and TRASHED keep those places.
 */
public enum TransferState {
    INITIAL,
    MARKED,
    LISTED,
    DEFAULT,
    DOWNLOADED,
    DOCS,
    TRASHED,
    DOWNLOAD,
    ZIP,
    AUDIO
}
