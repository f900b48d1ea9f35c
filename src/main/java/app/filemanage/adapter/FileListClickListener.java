/*
 * Click handler for the file list activity's screen, where one class serves four buttons. The kind
 * given at construction picks the action. Kind 0 closes the activity, 1 hides the controls, 2
 * hides the toolbar container, and any other value hides the player controller.
 */
package app.filemanage.adapter;

import app.ui.binding.PlayerBinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.filemanage.ui.FileListActivity;

import strings.StringDecoder;

import UiHelper.Checks;

public final class FileListClickListener implements View.OnClickListener {
    public final int kind;
    public final FileListActivity activity;


    @Override
    public final void onClick(View view) {
        // Each branch checks this activity for null before using it.
        FileListActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = FileListActivity.MODE_DEFAULT;
                Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Kind 0 ends the activity and takes no other action.
                activity.finish();
                return;
            case 1:
                int i2 = FileListActivity.MODE_DEFAULT;
                Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((RelativeLayout) ((PlayerBinding) activity.getBinding()).controls.root).setVisibility(View.GONE);
                return;
            case 2:
                int i3 = FileListActivity.MODE_DEFAULT;
                Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((RelativeLayout) ((PlayerBinding) activity.getBinding()).toolbar.container).setVisibility(View.GONE);
                return;
            // Any kind other than 0, 1 or 2 ends up here, including negative values.
            default:
                int i4 = FileListActivity.MODE_DEFAULT;
                Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((ConstraintLayout) ((PlayerBinding) activity.getBinding()).playerController.root).setVisibility(View.GONE);
                return;
        }
    }

    public FileListClickListener(FileListActivity fileListActivity, int i) {
        this.kind = i;
        this.activity = fileListActivity;
    }
}
