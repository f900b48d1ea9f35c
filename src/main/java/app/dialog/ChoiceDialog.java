/*
 * Adds nothing to CleanupDialog; it exists as the type single-choice callers use.
 */
package app.dialog;

import android.content.Context;

/** A dialog the user picks one entry in; {@link calriDex.SelectionHandler} closes it with the pick. */
public class ChoiceDialog extends CleanupDialog {
    public ChoiceDialog(Context context) {
        super(context);
    }
}
