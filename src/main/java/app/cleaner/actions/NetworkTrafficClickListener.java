/*
 * Handles clicks on the network traffic screen, where the kind fixed at construction chooses
 * between going back, opening a network type picker, or stepping the time range backward or
 * forward. The range steps change rangeIndex on the activity's view model, cycling through 0, 1
 * and 2. They then update the label in the binding's valueView and call loadTrafficData for the
 * new range. The picker reads the current networkType from the same view model and passes it to
 * the dialog together with the options.
 */
package app.cleaner.actions;

import android.view.View;

import UiHelper.Checks;
import results.CoroutineResults;
import collections.ListUtils;
import app.ui.binding.ChartProgressBinding;
import strings.StringDecoder;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

public final class NetworkTrafficClickListener implements View.OnClickListener {
    // Selects back, network type picker, previous range or next range.
    public final int kind;
    public final NetworkTrafficActivity activity;

    public NetworkTrafficClickListener(NetworkTrafficActivity networkTrafficActivity, int i) {
        this.kind = i;
        this.activity = networkTrafficActivity;
    }

    @Override
    public final void onClick(View view) {
        String string2;
        String string3;
        // i stays 0 and is passed to ActionLambda as its first argument in the picker branch.
        int i = 0;
        switch (this.kind) {
            case 0:
                NetworkTrafficActivity host = this.activity;
                int i3 = NetworkTrafficActivity.defaultTabIndex;
                Checks.checkNotNullParameter(host, StringDecoder.decode(new byte[0], new byte[0]));
                host.onBackPressed();
                return;
            case 1:
                NetworkTrafficActivity host2 = this.activity;
                int i4 = NetworkTrafficActivity.defaultTabIndex;
                Checks.checkNotNullParameter(host2, StringDecoder.decode(new byte[0], new byte[0]));
                // The current type index goes to the dialog. The array order places mobile at
                // position 0, wifi at 1 and both_type at 2.
                int i5 = host2.getViewModel().networkType;
                String[] strArr = new String[3];
                String string4 = host2.getString(R.string.mobile);
                strArr[0] = string4;
                Checks.checkNotNullExpressionValue(string4, StringDecoder.decode(new byte[0], new byte[0]));
                String string5 = host2.getString(R.string.wifi);
                strArr[1] = string5;
                Checks.checkNotNullExpressionValue(string5, StringDecoder.decode(new byte[0], new byte[0]));
                String string6 = host2.getString(R.string.both_type);
                strArr[2] = string6;
                Checks.checkNotNullExpressionValue(string6, StringDecoder.decode(new byte[0], new byte[0]));
                // The choice comes back through an ActionLambda created with 0 and this activity.
                CoroutineResults.showChoiceDialog(host2, i5, ListUtils.toList(strArr), new ActionLambda(i, host2));
                return;
            case 2:
                NetworkTrafficActivity host3 = this.activity;
                int i6 = NetworkTrafficActivity.defaultTabIndex;
                Checks.checkNotNullParameter(host3, StringDecoder.decode(new byte[0], new byte[0]));
                // Stepping back wraps around. From 0 the index drops to -1 and is reset to 2, so
                // starting at 1 the clicks give 0, then 2, then 1.
                host3.getViewModel().rangeIndex--;
                if (host3.getViewModel().rangeIndex < 0) {
                    host3.getViewModel().rangeIndex = 2;
                }
                ChartProgressBinding chartProgressBinding = (ChartProgressBinding) host3.getBinding();
                int i7 = host3.getViewModel().rangeIndex;
                // Index 0 shows this_month, 1 shows _30_days and 2 shows _24_hours, and any other
                // value shows an empty label. That happens only if rangeIndex was already outside
                // 0..2: for example, 5 becomes 4, which passes the wrap check.
                if (i7 == 0) {
                    string3 = host3.getString(R.string.this_month);
                } else if (i7 != 1) {
                    string3 = i7 != 2 ? "" : host3.getString(R.string._24_hours);
                } else {
                    string3 = host3.getString(R.string._30_days);
                }
                chartProgressBinding.valueView.setText(string3);
                // The reload runs after the label is set, and both read the index after it has
                // wrapped.
                host3.loadTrafficData();
                return;
            // Any kind other than 0, 1 or 2 lands here and steps the range forward.
            default:
                NetworkTrafficActivity host4 = this.activity;
                int i9 = NetworkTrafficActivity.defaultTabIndex;
                Checks.checkNotNullParameter(host4, StringDecoder.decode(new byte[0], new byte[0]));
                // Stepping forward mirrors the branch above. 2 becomes 3 and is reset to 0, so the
                // cycle is 0, 1, 2, 0.
                host4.getViewModel().rangeIndex++;
                if (host4.getViewModel().rangeIndex > 2) {
                    host4.getViewModel().rangeIndex = 0;
                }
                ChartProgressBinding chartProgressBinding2 = (ChartProgressBinding) host4.getBinding();
                int i10 = host4.getViewModel().rangeIndex;
                if (i10 == 0) {
                    string2 = host4.getString(R.string.this_month);
                } else if (i10 != 1) {
                    string2 = i10 != 2 ? "" : host4.getString(R.string._24_hours);
                } else {
                    string2 = host4.getString(R.string._30_days);
                }
                chartProgressBinding2.valueView.setText(string2);
                host4.loadTrafficData();
                return;
        }
    }
}
