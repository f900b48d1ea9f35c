/*
 * Dialog built on the app's DialogTheme style; the constructor checks the context argument with
 * Checks before returning.
 */
package app.dialog;

import UiHelper.Checks;
import strings.StringDecoder;

import android.app.Dialog;
import android.content.Context;

import clean.xxx.cleaner.R;

public class CleanupDialog extends Dialog {
    public CleanupDialog(Context context) {
        super(context, R.style.DialogTheme);

        Checks.checkNotNullParameter(context, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

}
