/*
 * Opens one of two pickers on the launches screen when a view is clicked. Mode 0 shows the
 * time-range choices, and any other mode shows the launches, foreground and background choices.
 * Each picker starts at the value currently held in the view model. It reports the choice to a
 * SelectionLambda with the matching index, which writes the choice back.
 */
package app.recentapps;

import android.view.View;

import clean.xxx.cleaner.R;

import java.util.Calendar;

public final class UsageStatsClickListener implements View.OnClickListener {
    public final int mode;
    public final LaunchesFragment fragment;

    public UsageStatsClickListener(LaunchesFragment launchesFragment, int i) {
        this.mode = i;
        this.fragment = launchesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LaunchesFragment launchesFragment = this.fragment;
        switch (this.mode) {
            case 0:
                UiHelper.Checks.checkParameterNotNull(launchesFragment, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                ui.LocalizedActivity hostActivity = launchesFragment.requireHostActivity();
                int i = launchesFragment.getViewModel().rangeIndex;
                // Entries follow range index order: 0 last 60 minutes, 1 today, 2 yesterday, 3
                // last 7 days.
                String[] strArr = new String[4];
                String lastHourLabel = launchesFragment.getString(R.string.last_60_mins);
                UiHelper.Checks.checkValueNotNull(lastHourLabel, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                strArr[0] = lastHourLabel;
                // Only the today and yesterday entries carry a formatted date in parentheses after
                // the label; the other two entries have none.
                strArr[1] = launchesFragment.getString(R.string.today) + "(" + util.UiUtils.formatDate(System.currentTimeMillis()) + ")";
                String yesterdayLabel = launchesFragment.getString(R.string.yesterday);
                Calendar calendar = Calendar.getInstance();
                // Field 5 of Calendar is the date field, so this moves the calendar back one day
                // to get yesterday's date.
                calendar.add(5, -1);
                strArr[2] = yesterdayLabel + "(" + util.UiUtils.formatDate(calendar.getTimeInMillis()) + ")";
                String lastWeekLabel = launchesFragment.getString(R.string.last_7_days);
                UiHelper.Checks.checkValueNotNull(lastWeekLabel, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                strArr[3] = lastWeekLabel;
                // The current rangeIndex preselects an entry. SelectionLambda index 0 does not use
                // the picked text; it takes its label from the fragment's own list by position.
                helpers.CoroutineResults.showPicker(hostActivity, i, collections.ListUtils.listOf(strArr), new SelectionLambda(launchesFragment, 0));
                return;
            default:
                UiHelper.Checks.checkParameterNotNull(launchesFragment, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                ui.LocalizedActivity hostActivity2 = launchesFragment.requireHostActivity();
                // The order launches, foreground, background makes positions 0, 1 and 2 the mode
                // values that SelectionLambda index 1 stores.
                helpers.CoroutineResults.showPicker(hostActivity2, launchesFragment.getViewModel().mode, collections.ListUtils.mutableListOf(new String[]{
                        launchesFragment.getString(R.string.launches), launchesFragment.getString(R.string.foreground), launchesFragment.getString(R.string.background)
                }), new SelectionLambda(launchesFragment, 1));
                return;
        }
    }
}
