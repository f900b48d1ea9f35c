package app.recentapps;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.compression.CompressionEndActivity;
import clean.xxx.cleaner.file.activity.CleanResultActivity;
import clean.xxx.cleaner.filemanage.ui.FileGridActivity;
import clean.xxx.cleaner.permission.PermissionActivity;
import clean.xxx.cleaner.recent.RecentAppsActivity;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import collections.ListUtils;
import dates.DateFormats;
import listeners.ChoiceListener;
import panels.OptionsPanel;
import results.CoroutineResults;
import sheets.OptionsSheet;
import strings.StringDecoder;
import ui.LocalizedActivity;

import java.util.Calendar;

public final class ClickHandler implements View.OnClickListener {

    /** Selects which click action this listener performs on {@link #target}. */
    public final int which;

    public final Object target;

    public ClickHandler(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object o = target;
        switch (which) {
            case 0:
                {
                    RecentAppsActivity activity = (RecentAppsActivity) o;
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    String[] labels = new String[4];
                    LaunchesFragment fragment = (LaunchesFragment) o;
                    LocalizedActivity activity = fragment.getLocalizedActivity();
                    int selectedIndex = ((AppFilterViewModel) fragment.viewModel.getValue()).selectedIndex;
                    labels[0] = fragment.getString(R.string.last_60_mins);
                    labels[1] = fragment.getString(R.string.today) + "("
                            + DateFormats.format(System.currentTimeMillis()) + ")";
                    String yesterday = fragment.getString(R.string.yesterday);
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(5, -1);
                    labels[2] = yesterday + "(" + DateFormats.format(calendar.getTimeInMillis()) + ")";
                    labels[3] = fragment.getString(R.string.last_7_days);
                    CoroutineResults.showChoiceDialog(activity, selectedIndex, ListUtils.asList(labels),
                            new ChoiceListener(1, fragment));
                    return;
                }
            case 2:
                {
                    OptionsPanel panel = (OptionsPanel) o;
                    panel.getDialog().show();
                    return;
                }
            case 3:
                {
                    MaterialDatePicker picker = (MaterialDatePicker) o;
                    picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete());
                    picker.headerToggleButton.toggle();
                    picker.inputMode = picker.inputMode == 1 ? 0 : 1;
                    picker.updateToggleContentDescription(picker.headerToggleButton);
                    picker.startPickerFragment();
                    return;
                }
            case 4:
                {
                    ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) o;
                    EditText editText = delegate.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        delegate.refreshIconState();
                    }
                    return;
                }
            case 5:
                ((com.google.android.material.textfield.u5x2XA8) o).PhX7wGltSA0();
                return;
            case 6:
                {
                    PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) o;
                    EditText editText = delegate.editText;
                    if (editText != null) {
                        int selectionEnd = editText.getSelectionEnd();
                        EditText current = delegate.editText;
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.editText.setTransformationMethod(null);
                        } else {
                            delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            delegate.editText.setSelection(selectionEnd);
                        }
                        delegate.refreshIconState();
                    }
                    return;
                }
            case 7:
                {
                    FileGridActivity activity = (FileGridActivity) o;
                    activity.finish();
                    return;
                }
            case 8:
                {
                    OptionsSheet sheet = (OptionsSheet) o;
                    sheet.getDialog().show();
                    return;
                }
            case 9:
                {
                    CleanResultActivity activity = (CleanResultActivity) o;
                    activity.onBackPressed();
                    return;
                }
            case 10:
                {
                    PermissionActivity activity = (PermissionActivity) o;
                    ActivityResultLauncher launcher = activity.settingsLauncher;
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    if (Build.VERSION.SDK_INT >= 30) {
                        try {
                            StringDecoder.prepare();
                            if (launcher != null) {
                                Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + activity.getPackageName()));
                                launcher.launch(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            StringDecoder.prepare();
                        }
                    } else {
                        activity.requestPermissions(new String[]{}, 102);
                    }
                    return;
                }
            default:
                {
                    CompressionEndActivity activity = (CompressionEndActivity) o;
                    activity.finish();
                    return;
                }
        }
    }
}
