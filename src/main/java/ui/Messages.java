/*
 * Both methods pass the text unchanged to LocalizedActivity.showToast. asHtml does not parse HTML,
 * so any tags appear as typed.
 */
package ui;

/** Short messages to the user, under the names the file screens' helpers call; see {@link LocalizedActivity#showToast}. */
public final class Messages {
    private Messages() {
    }

    public static void showToast(String text) {
        LocalizedActivity.showToast(text);
    }

    /** Shows {@code text} as a toast, as {@link #showToast} does (the rename callbacks call it by this name). */
    public static void asHtml(String text) {
        LocalizedActivity.showToast(text);
    }
}
