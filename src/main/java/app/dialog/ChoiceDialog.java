package app.dialog;

import android.content.Context;

import app.dialog2.BaseDialog;

/** A dialog the user picks one entry in; {@link calriDex.SelectionHandler} closes it with the pick. */
public class ChoiceDialog extends BaseDialog {
    public ChoiceDialog(Context context) {
        super(context);
    }
}
