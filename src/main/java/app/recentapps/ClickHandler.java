/*
 * Implements one click listener shared by several screens. The which code given at construction
 * selects a branch in onClick, and that branch casts target to the type it expects, so a
 * mismatched pair fails with ClassCastException on the first click. Branches close or back out of
 * an activity, show a dialog or item held by a view holder, open a period picker on the
 * screen-time fragment, or ask for a permission. Each branch returns right after its action, so
 * nothing falls through.
 */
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


import collections.ListUtils;
import dates.DateFormats;
import app.cleaner.actions.ActionLambda;
import app.filelist.ItemViewHolder;
import results.CoroutineResults;
import app.filemanage.adapter.FileGridViewHolder;
import strings.StringDecoder;
import ui.LocalizedActivity;

import java.util.Calendar;

public final class ClickHandler implements View.OnClickListener {

    /** Selects which click action this listener performs on {@link #target}. */
    public final int which;

    /**
     * Owner of the action; its required type depends on which, and it is never checked before the
     * cast.
     */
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
                    // Four labels in a fixed order; the view model's page value is passed as the
                    // preselected position in this list.
                    String[] labels = new String[4];
                    ScreenTimeFragment fragment = (ScreenTimeFragment) o;
                    LocalizedActivity activity = fragment.getLocalizedActivity();
                    int selectedIndex = fragment.getViewModel().page;
                    labels[0] = fragment.getString(R.string.last_60_mins);
                    labels[1] = fragment.getString(R.string.today) + "("
                            + DateFormats.format(System.currentTimeMillis()) + ")";
                    String yesterday = fragment.getString(R.string.yesterday);
                    Calendar calendar = Calendar.getInstance();
                    // Field 5 is Calendar.DATE, so this steps back one calendar day, for example
                    // from the 1st of a month to the last day of the month before, for the
                    // yesterday label.
                    calendar.add(5, -1);
                    labels[2] = yesterday + "(" + DateFormats.format(calendar.getTimeInMillis()) + ")";
                    labels[3] = fragment.getString(R.string.last_7_days);
                    // The chosen entry is handled by an ActionLambda with code 1 bound to this
                    // fragment.
                    CoroutineResults.showChoiceDialog(activity, selectedIndex, ListUtils.asList(labels),
                            new ActionLambda(1, fragment));
                    return;
                }
            case 2:
                {
                    ItemViewHolder panel = (ItemViewHolder) o;
                    panel.getItem().show();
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
                    FileGridViewHolder sheet = (FileGridViewHolder) o;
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
                    ActivityResultLauncher launcher = activity.getPermissionLauncher();
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    // API level 30 and above take the launcher path; older devices fall back to a
                    // runtime permission request.
                    if (Build.VERSION.SDK_INT >= 30) {
                        try {
                            StringDecoder.prepare();
                            // Without a launcher nothing is started on API 30 and above, and the
                            // click has no further effect.
                            if (launcher != null) {
                                Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                                // The data URI is the decoded prefix followed by this app's
                                // package name.
                                intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + activity.getPackageName()));
                                launcher.launch(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            StringDecoder.prepare();
                        }
                    } else {
                        // Request code 102 comes back to the activity's permission result
                        // callback.
                        activity.requestPermissions(new String[]{}, 102);
                    }
                    return;
                }
            // Every other code, including 3 to 6, treats target as a CompressionEndActivity and
            // finishes it.
            default:
                {
                    CompressionEndActivity activity = (CompressionEndActivity) o;
                    activity.finish();
                    return;
                }
        }
    }
}
