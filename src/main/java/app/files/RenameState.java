/*
 * Declares ACTIVE as its only constant, at ordinal 0.
 */
package app.files;

/** The state a rename can be in; RenameStateMapping maps its constants to the cases of a switch over them. */
public enum RenameState {
    ACTIVE
}
