/*
 * Click handler for FileDialog's two buttons. Event 0 only dismisses the dialog; any other event
 * dismisses it and then invokes the dialog's payload as a Function0.
 */
package app.dialog;

import UiHelper.Checks;

import android.view.View;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class DialogButtonListener implements View.OnClickListener {
    public final int event;
    public final FileDialog dialog;

    public DialogButtonListener(FileDialog fileDialog, int i) {
        this.event = i;
        this.dialog = fileDialog;
    }

    @Override
    public final void onClick(View view) {
        FileDialog dialog = this.dialog;
        switch (this.event) {
            case 0:
                Checks.checkNotNull(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
                dialog.dismiss();
                return;
            default:
                Checks.checkNotNull(dialog, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Dismissal runs before the callback, so the dialog is already closed even if
                // invoke throws.
                dialog.dismiss();
                ((Function0) dialog.payload).invoke();
                return;
        }
    }
}
