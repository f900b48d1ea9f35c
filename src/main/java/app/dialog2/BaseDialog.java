package app.dialog2;

import android.content.Context;

/** The base of the file dialogs: a {@link CleanupDialog}, under the name they extend. */
public class BaseDialog extends CleanupDialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
