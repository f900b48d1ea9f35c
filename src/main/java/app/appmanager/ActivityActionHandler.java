/*
 * Collects flow emissions for one of two screens, chosen by kind. Kind 0 refreshes the average and
 * latest battery readings on a BatteryActivity, and any other kind reacts on a
 * SpecialPermissionActivity. The emitted value is cast to Unit and not otherwise used, so only the
 * fact that something was emitted matters. Each branch returns the Unit instance without
 * suspending. The target must be the activity type that matches kind, or the cast throws
 * ClassCastException.
 */
package app.appmanager;

import android.content.Intent;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Lazy;
import runtime.UnitValue;
import kotlin.Unit;
import app.ui.binding.StatsBinding;
import calriDex.StorageUtils;
import strings.StringDecoder;

import clean.xxx.cleaner.base.permission.SpecialPermissionActivity;
import clean.xxx.cleaner.device.BatteryActivity;

import ui.BindingActivity;

import java.util.List;

public final class ActivityActionHandler implements FlowCollector {
    /**
     * Selects the branch in emit: 0 for the battery statistics, any other value for the permission
     * check.
     */
    public final int kind;
    public final BindingActivity target;

    public ActivityActionHandler(BindingActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object o, Continuation continuation) {
        Unit result = UnitValue.INSTANCE;
        BindingActivity host = target;
        switch (kind) {
            case 0: {
                Unit marker = (Unit) o;
                int defaultFlag = BatteryActivity.DEFAULT_FLAG;
                BatteryActivity activity = (BatteryActivity) host;
                StatsBinding stats = (StatsBinding) activity.getBinding();
                StringBuilder builder = new StringBuilder();
                Lazy infoLazy = activity.batteryInfo;
                List values = (List) infoLazy.getValue();
                UiHelper.Checks.checkNotNullParameter(values, "<this>");
                // Average of all recorded values
                int count = 0;
                double sum = 0.0;
                // The average is the sum divided by the count, and an empty list gives NaN instead
                // of dividing by zero. For example, readings 40, 50 and 60 give sum 150 and count
                // 3, so 50. The count check throws if the int wraps past Integer.MAX_VALUE.
                for (Number number : (Iterable<? extends Number>) values) {
                    sum += (double) number.floatValue();
                    if (++count < 0) throw new ArithmeticException("Count overflow has happened.");
                }
                String text = builder.append(StorageUtils.formatNumber(count == 0 ? Double.NaN : sum / count))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
                stats.labelB.setText(text);
                StatsBinding latestStats = (StatsBinding) activity.getBinding();
                StringBuilder latestBuilder = new StringBuilder();
                List latestValues = (List) infoLazy.getValue();
                UiHelper.Checks.checkNotNullParameter(latestValues, "<this>");
                // The last element is taken as the latest reading. An empty list gives null, which
                // the next line turns into 0.0. The cast assumes the elements are Float.
                Float latest = (Float) (latestValues.isEmpty() ? null : latestValues.get(latestValues.size() - 1));
                String latestText = latestBuilder.append(StorageUtils.formatNumber(latest != null ? latest.floatValue() : 0.0))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString();
                latestStats.labelC.setText(latestText);
                return result;
            }
            default: {
                Unit marker = (Unit) o;
                int initialFlag = SpecialPermissionActivity.initialFlag;
                SpecialPermissionActivity activity = (SpecialPermissionActivity) host;
                // The check job is cancelled and the activity is started only when permission is
                // granted. Otherwise the emission has no effect.
                if (activity.isPermissionGranted()) {
                    Job job = activity.checkJob;
                    if (job != null) job.cancel(null);
                    activity.startActivity(new Intent(activity, clean.xxx.cleaner.base.permission.SpecialPermissionActivity.class));
                }
                return result;
            }
        }
    }
}
