/*
 * Turns system broadcasts into updates for one of several owners, picked by an integer type chosen
 * at construction. The owner is held as an untyped target and cast in onReceive to the class that
 * the type expects. Type 0 tracks connectivity changes, types 1 to 3 forward to a listener, type 4
 * fills battery labels on a BatteryActivity, and every other value builds a list of battery rows
 * for a DeviceActivity. A mismatched type and target pair fails with ClassCastException only when
 * a broadcast arrives, not at construction.
 */
package app.battery.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.device.BatteryActivity;
import clean.xxx.cleaner.device.DeviceActivity;

import app.appmanager.AppDataAdapter;
import broadcast.BroadcastHandler;
import UiHelper.Checks;
import collections.CollectionUtils;
import results.CoroutineResults;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.Lazy;
import coroutineutils.Results;
import model.DeviceInfoItem;
import app.cleaner.action.ActionHandler;
import listener.IntentListener;
import requestqueue.Pool;
import requesttracker.Handle;
import signals.SignalListener;
import calriDex.StorageUtils;
import strings.StringDecoder;
import text.StringUtils;
import app.ui.binding.StatsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A single receiver class that serves several unrelated callers, so each register site picks its
 * behaviour through the type code rather than through a subclass.
 */
public final class BatteryInfoReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch; 0 to 4 have their own cases and any other value falls to the
     * DeviceActivity branch.
     */
    public final int type;
    /**
     * Owner whose class must match type, since each branch casts it without checking.
     */
    public final Object target;

    /**
     * Lets the caller pair any type with any target; the match is checked only by the casts in
     * onReceive.
     */
    public BatteryInfoReceiver(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes type to 1, so each broadcast is forwarded to the handler's handleBroadcast.
     */
    public BatteryInfoReceiver(BroadcastHandler actionHandler) {
        this.type = 1;
        StringDecoder.decode(new byte[0], new byte[0]);
        this.target = actionHandler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each type value serves a different owner stored in target.
        switch (this.type) {
            case 0:
                // The cached flag is read before it is recomputed, so the block below runs only on
                // a real change and not on repeated broadcasts with the same state.
                FileItemHolder connectivityMonitor = (FileItemHolder) this.target;
                boolean wasConnected = connectivityMonitor.connected;
                connectivityMonitor.connected = FileItemHolder.isConnected(context);
                if (wasConnected != ((FileItemHolder) this.target).connected) {
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        boolean isConnected = ((FileItemHolder) this.target).connected;
                    }
                    FileItemHolder connectivityMonitor2 = (FileItemHolder) this.target;
                    Handle handle = connectivityMonitor2.tracker;
                    // Pending requests are cleared under the tracker's lock only on a switch to
                    // connected; a switch to disconnected leaves them untouched.
                    if (connectivityMonitor2.connected) {
                        synchronized ((com.bumptech.glide.RequestManager) handle.lock) {
                            ((Pool) handle.requests).clear();
                        }
                        return;
                    } else {
                        handle.getClass();
                        return;
                    }
                }
                return;
            case 1:
                ((BroadcastHandler) this.target).handleBroadcast(intent);
                return;
            case 2:
                // A null intent is dropped here, so the listener is never called with null.
                if (intent == null) {
                    return;
                }
                ((IntentListener) this.target).onIntent(intent);
                return;
            case 3:
                ((SignalListener) this.target).onSignal();
                return;
            case 4:
                String action = intent != null ? intent.getAction() : null;
                // The hash comparison is a quick filter, and equals below still confirms the
                // action, because different strings can share a hash.
                if (action != null && action.hashCode() == -1538406691) {
                    if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The scale extra defaults to 100, so a missing scale shows the raw level;
                        // for example a level of 45 gives 45 * 100 / 100 = 45%.
                        int intExtra = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        int maxExtra = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 100);
                        int flag = BatteryActivity.DEFAULT_FLAG;
                        BatteryActivity batteryActivity = (BatteryActivity) this.target;
                        ((StatsBinding) batteryActivity.getBinding()).labelD.setText(((int) ((intExtra * 100.0f) / maxExtra)) + "%");
                        // Value read reflectively; any failure ends up as 0.0.
                        Object result;
                        try {
                            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
                            // The class is built with the activity as its Context, and a
                            // no-argument method is then called on the new instance.
                            Object newInstance = Class.forName(className).getConstructor(Context.class).newInstance(batteryActivity);
                            Object invoke = Class.forName(className).getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), null).invoke(newInstance, null);
                            // A null result throws here and goes to the catch, just as a missing
                            // class, missing method or failed Double cast does.
                            Checks.checkNotNull(invoke, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            result = (Double) invoke;
                        } catch (Throwable th) {
                            result = CoroutineResults.createFailure(th);
                        }
                        // Any captured failure becomes null, so the label shows 0.0 instead of the
                        // error.
                        Double d = (Double) (result instanceof Failure ? null : result);
                        double doubleValue = d != null ? d.doubleValue() : 0.0d;
                        ((StatsBinding) batteryActivity.getBinding()).labelE.setText(doubleValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StatsBinding statsBinding = (StatsBinding) batteryActivity.getBinding();
                        String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (stringExtra == null) {
                            // A missing string extra falls back to the localized unknown text.
                            stringExtra = batteryActivity.getString(R.string.unknown);
                        }
                        statsBinding.labelF.setText(stringExtra);
                        int milliExtra = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        Object setResult;
                        try {
                            ((StatsBinding) batteryActivity.getBinding()).labelG.setText(StorageUtils.formatNumber(milliExtra / 1000.0d).concat(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            setResult = Unit.INSTANCE;
                        } catch (Throwable th2) {
                            setResult = CoroutineResults.createFailure(th2);
                        }
                        // If formatting or setText threw, the label is overwritten with the
                        // unknown text so it never keeps a stale value.
                        if (Results.exceptionOrNull(setResult) != null) {
                            ((StatsBinding) batteryActivity.getBinding()).labelG.setText(batteryActivity.getString(R.string.unknown));
                        }
                        Lazy values = batteryActivity.batteryInfo;
                        // The check runs before the add, so the lazily created list can reach 101
                        // entries; after that, further readings are dropped.
                        if (((List) values.getValue()).size() <= 100) {
                            ((List) values.getValue()).add(Float.valueOf(intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) / 10.0f));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                String action2 = intent != null ? intent.getAction() : null;
                if (action2 != null && action2.hashCode() == -1538406691) {
                    if (action2.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        int level = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        // This branch defaults the scale to 0, unlike case 4, so a broadcast
                        // without it makes the integer division for current capacity throw
                        // ArithmeticException.
                        int scale = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        String technology = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (technology == null) {
                            technology = "";
                        }
                        int voltage = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        int temperatureExtra = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        // Tenths of a unit become a float, so 315 becomes 31.5.
                        float temperature = temperatureExtra / 10.0f;
                        int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        int health = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        int statusRes;
                        // Codes 2 to 5 each map to their own string, and 1 or any unlisted code
                        // maps to unknown.
                        if (status != 1) {
                            if (status == 2) {
                                statusRes = R.string.device_charging;
                            } else if (status == 3) {
                                statusRes = R.string.device_discharging;
                            } else if (status == 4) {
                                statusRes = R.string.device_not_charging;
                            } else if (status == 5) {
                                statusRes = R.string.device_full;
                            } else {
                                statusRes = R.string.unknown;
                            }
                        } else {
                            statusRes = R.string.unknown;
                        }
                        int healthRes;
                        // Codes 2, 3, 4, 5 and 7 have their own strings; 1, 6 and any other code
                        // show unknown.
                        if (health != 1) {
                            if (health == 2) {
                                healthRes = R.string.device_good;
                            } else if (health == 3) {
                                healthRes = R.string.device_overheat;
                            } else if (health == 4) {
                                healthRes = R.string.device_dead;
                            } else if (health == 5) {
                                healthRes = R.string.device_over_voltage;
                            } else if (health == 7) {
                                healthRes = R.string.device_cold;
                            } else {
                                healthRes = R.string.unknown;
                            }
                        } else {
                            healthRes = R.string.unknown;
                        }
                        // Only status 2 counts as charging, so a full battery (status 5) is shown
                        // as not charging.
                        int chargingRes = 2 == status ? R.string.device_charging : R.string.device_not_charging;
                        DeviceActivity deviceActivity = (DeviceActivity) this.target;
                        String healthLabel = deviceActivity.getString(R.string.device_health_status);
                        // Each resource string is checked to be non-empty before it is used to
                        // build a row.
                        Checks.checkNotEmpty(healthLabel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String healthValue = deviceActivity.getString(healthRes);
                        Checks.checkNotEmpty(healthValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DeviceInfoItem healthItem = new DeviceInfoItem(healthLabel, healthValue);
                        String currentCapacityLabel = deviceActivity.getString(R.string.device_current_capacity);
                        Checks.checkNotEmpty(currentCapacityLabel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Lazy capacity = deviceActivity.batteryCapacity;
                        // Multiplying before dividing keeps integer precision: a capacity of 4000
                        // at level 50 of scale 100 gives 200000 / 100 = 2000.
                        DeviceInfoItem currentCapacityItem = new DeviceInfoItem(currentCapacityLabel, (((Number) capacity.getValue()).intValue() * level) / scale + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String totalCapacityLabel = deviceActivity.getString(R.string.device_total_capacity);
                        Checks.checkNotEmpty(totalCapacityLabel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DeviceInfoItem totalCapacityItem = new DeviceInfoItem(totalCapacityLabel, (((Number) capacity.getValue()).intValue()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String voltageLabel = deviceActivity.getString(R.string.voltage);
                        Checks.checkNotEmpty(voltageLabel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Voltage is divided by 1000 before formatting, so 3850 gives 3.85.
                        DeviceInfoItem voltageItem = new DeviceInfoItem(voltageLabel, StorageUtils.formatNumber(voltage / 1000.0d).concat(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        String temperatureLabel = deviceActivity.getString(R.string.device_temperature);
                        Checks.checkNotEmpty(temperatureLabel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DeviceInfoItem temperatureItem = new DeviceInfoItem(temperatureLabel, temperature + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String statusLabel = deviceActivity.getString(R.string.device_battery_status);
                        Checks.checkNotEmpty(statusLabel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String statusValue = deviceActivity.getString(statusRes);
                        Checks.checkNotEmpty(statusValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DeviceInfoItem statusItem = new DeviceInfoItem(statusLabel, statusValue);
                        String chargingLabel = deviceActivity.getString(R.string.device_charging_status);
                        Checks.checkNotEmpty(chargingLabel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String chargingValue = deviceActivity.getString(chargingRes);
                        Checks.checkNotEmpty(chargingValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        DeviceInfoItem chargingItem = new DeviceInfoItem(chargingLabel, chargingValue);
                        String technologyLabel = deviceActivity.getString(R.string.device_battery_technology);
                        Checks.checkNotEmpty(technologyLabel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // An empty or whitespace-only technology string is replaced by the
                        // localized unknown text.
                        if (StringUtils.isBlank(technology)) {
                            technology = deviceActivity.getString(R.string.unknown);
                            Checks.checkNotEmpty(technology, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        DeviceInfoItem technologyItem = new DeviceInfoItem(technologyLabel, technology);
                        // The row order here is the order the adapter shows, from health through
                        // technology, eight rows in all.
                        DeviceInfoItem[] items = {healthItem, currentCapacityItem, totalCapacityItem, voltageItem, temperatureItem, statusItem, chargingItem, technologyItem};
                        ArrayList list = CollectionUtils.arrayListOf(items);
                        ((AppDataAdapter) deviceActivity.adapter.getValue()).setItems(list);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
