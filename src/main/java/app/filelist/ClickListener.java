/*
 * Handles clicks on the internal file manager screen. Each listener instance is bound at
 * construction to one fixed action id, and onClick switches on it. Ids 0 to 6 finish the activity
 * or show and hide views of the activity's binding. Every other id reads the name field and
 * creates that folder under the activity's current path. Folder creation then re-navigates to the
 * current path, reports success or failure in a toast, and closes the panel and keyboard.
 */
package app.filelist;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.filemanage.internal.InternalActivity;
import app.cleaner.action.ApiCompatKt;
import databinding.ActivityInternalBinding;
import ui.Messages;
import util.FileNameUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

/**
 * Click listener for the internal file manager screen. The action id selects
 * which of the screen's click actions is performed.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Fixed for the listener's lifetime; any id outside 0 to 6, negatives included, falls to the
     * folder-creation branch.
     */
    public final int actionId;
    public final InternalActivity activity;

    /**
     * Create a new ClickListener instance.
     *
     * @param activity The activity to operate on.
     * @param actionId The id of the click action to perform.
     */
    public ClickListener(InternalActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0: { // Exit
                activity.finish();
                break;
            }

            // Ids 1 to 3 only hide their views; nothing in this class makes them visible again.
            case 1: {
                ((RelativeLayout) ((ActivityInternalBinding) activity.getBinding()).toolbarHolder.root).setVisibility(View.GONE);
                break;
            }

            case 2: {
                ((RelativeLayout) ((ActivityInternalBinding) activity.getBinding()).badgeView.panel).setVisibility(View.GONE);
                break;
            }

            case 3: {
                ((ConstraintLayout) ((ActivityInternalBinding) activity.getBinding()).rightIcon.root).setVisibility(View.GONE);
                break;
            }

            case 4: { // Hide the folder creation panel
                ((RelativeLayout) ((ActivityInternalBinding) activity.getBinding()).leftIcon.root).setVisibility(View.GONE);
                break;
            }

            case 5: { // Show the folder creation panel
                ((RelativeLayout) ((ActivityInternalBinding) activity.getBinding()).leftIcon.root).setVisibility(View.VISIBLE);
                break;
            }

            case 6: { // Cancel folder creation
                ((RelativeLayout) ((ActivityInternalBinding) activity.getBinding()).leftIcon.root).setVisibility(View.GONE);
                RelativeLayout layout = (RelativeLayout) ((ActivityInternalBinding) activity.getBinding()).leftIcon.root;
                activity.hideSoftKeyboard(layout);
                break;
            }

            default: { // Create the folder named in the input field
                String filename = ((EditText) ((ActivityInternalBinding) activity.getBinding()).leftIcon.nameInput).getText().toString();

                // An empty name returns without any message, leaving the panel and keyboard as
                // they were.
                if (filename == null || filename.length() == 0) {
                    break;
                }
                // An invalid name only shows a toast; unlike the success and error paths, the
                // panel and keyboard stay open.
                if (!FileNameUtils.isValidFileName(filename)) {
                    String cantCreate = activity.getString(R.string.name_not_available);
                    Messages.showToast(cantCreate);
                } else {
                    try {
                        // For current path /sdcard/A and name B this builds /sdcard/A/B/, and
                        // java.io.File drops the trailing slash when it normalizes the path.
                        File directory = new File(activity.currentPath + "/" + filename + "/");
                        // An existing folder is not treated as an error: creation is skipped and
                        // the success toast still shows.
                        if (!directory.exists()) {
                            // From API 26 the java.nio Path is handed to the compat helper; older
                            // versions use mkdirs, whose false result becomes an IOException so it
                            // reaches the same error toast.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ApiCompatKt.createDirectory(directory.toPath(), new FileAttribute[0]);
                            } else if (!directory.mkdirs()) {
                                throw new IOException();
                            }
                        }
                        // Reached only after creation succeeded or the folder already existed.
                        activity.navigateTo(new File(activity.currentPath));

                        String folderCreated = activity.getString(R.string.add_success);
                        Messages.showToast(folderCreated);
                    } catch (Exception e) {
                        // Any exception, from creation or from navigation, lands here, and the
                        // panel is still closed afterwards.
                        String errorMsg = activity.getString(R.string.unknown_error_occurred);

                        Messages.showToast(errorMsg);
                    }
                    // hide the soft keyboard
                    {
                        // The keyboard is hidden using the panel's root view before that view is
                        // set to GONE.
                        RelativeLayout layout = (RelativeLayout) ((ActivityInternalBinding) activity.getBinding()).leftIcon.root;
                        activity.hideSoftKeyboard(layout);
                    }

                    // hide the folder creation panel
                    ((RelativeLayout) ((ActivityInternalBinding) activity.getBinding()).leftIcon.root).setVisibility(View.GONE);
                }

                break;
            }
        }
    }
}
