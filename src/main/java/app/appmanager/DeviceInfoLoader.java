/*
 * Fills a device-information screen on a DeviceActivity as a coroutine body that runs straight
 * through without suspending. It attaches list adapters, registers the activity's battery
 * receiver, and shows brand, model and OS release text. It also shows memory and storage usage as
 * text and as percentage indicators, coloured by a fifty-percent threshold, and lists screen and
 * sensor entries. Calling invoke builds a fresh instance through create and runs populateScreen
 * with Unit; invokeSuspend runs the same body with whatever result the coroutine machinery passes
 * in.
 */
package app.appmanager;

import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import results.ResultUtils;
import strings.StringDecoder;
import model.DeviceInfoItem;
import collections.ListUtils;
import UiHelper.Checks;
import calriDex.StorageUtils;
import databinding.ActivityDeviceInfoBinding;

import android.content.IntentFilter;
import android.os.Build;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.device.DeviceActivity;

import java.util.ArrayList;

/**
 * Coroutine lambda whose only state is the activity it fills; every instance made by create shares
 * that same activity reference.
 */
public final class DeviceInfoLoader extends SuspendLambda implements Function2 {
    /**
     * Source of the binding, adapters, receiver and string resources read by every step of
     * populateScreen.
     */
    public final DeviceActivity activity;

    public DeviceInfoLoader(DeviceActivity deviceActivity, Continuation continuation) {
        super(continuation);
        activity = deviceActivity;
    }

    /**
     * Performs all view updates in one pass and always returns Unit.INSTANCE, so the coroutine
     * completes as soon as this returns.
     */
    public final Object populateScreen(Object result) {
        // Rethrows when the incoming result holds a failure, so a failed resume never reaches the
        // views.
        ResultUtils.throwOnFailure(result);
        // Static read that makes sure DeviceActivity is initialised.
        int classInit = DeviceActivity.classInit;
        DeviceActivity activity = this.activity;
        ((ActivityDeviceInfoBinding) activity.getBinding()).primaryList.setAdapter((AppDataAdapter) activity.deviceInfoAdapter.getValue());
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The activity's own receiver field is registered, so any unregistering must pass that
        // same object.
        activity.registerReceiver(activity.batteryReceiver, filter);
        ActivityDeviceInfoBinding modelBinding = (ActivityDeviceInfoBinding) activity.getBinding();
        // Brand and model are joined with a single space between them.
        modelBinding.countText.setText(Build.BRAND + " " + Build.MODEL);
        ActivityDeviceInfoBinding versionBinding = (ActivityDeviceInfoBinding) activity.getBinding();
        versionBinding.subtitleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE);
        Pair memory = StorageUtils.getMemoryUsage(activity);
        Pair storage = StorageUtils.getStorageUsage(activity);
        ActivityDeviceInfoBinding memoryBinding = (ActivityDeviceInfoBinding) activity.getBinding();
        // Each pair is shown as first/second after byte formatting; the same order is used for the
        // percentages below.
        memoryBinding.emptyText.setText(StorageUtils.formatBytes(((Number) memory.getFirst()).longValue()) + "/" + StorageUtils.formatBytes(((Number) memory.getSecond()).longValue()));
        ActivityDeviceInfoBinding storageBinding = (ActivityDeviceInfoBinding) activity.getBinding();
        storageBinding.actionText.setText(StorageUtils.formatBytes(((Number) storage.getFirst()).longValue()) + "/" + StorageUtils.formatBytes(((Number) storage.getSecond()).longValue()));
        // Percent is first times 100 over second, truncated toward zero: 3.0e9 used of 4.0e9 gives
        // 75.0, then 75. A zero second value yields Infinity or NaN, which the int cast turns into
        // Integer.MAX_VALUE or 0.
        int memoryPercent = (int) (((Number) memory.getFirst()).doubleValue() * 100.0 / ((Number) memory.getSecond()).doubleValue());
        int storagePercent = (int) (((Number) storage.getFirst()).doubleValue() * 100.0 / ((Number) storage.getSecond()).doubleValue());
        // Each colour is resolved at most once per call, and only when a branch below actually
        // needs it.
        Lazy normalColor = LazyKt.lazy(new DeviceLazyInitializer(activity, 1));
        Lazy highColor = LazyKt.lazy(new DeviceLazyInitializer(activity, 2));
        ActivityDeviceInfoBinding memoryIndicatorBinding = (ActivityDeviceInfoBinding) activity.getBinding();
        int[] memoryColors = new int[1];
        // Indicator colour switches once usage is above half.
        int color;
        // The comparison is strict: 50 keeps the normal colour and 51 switches to the high colour.
        if(memoryPercent > 50) {
            color = ((Number) highColor.getValue()).intValue();
        } else {
            color = ((Number) normalColor.getValue()).intValue();
        }

        memoryColors[0] = color;
        memoryIndicatorBinding.loadingIndicator.setIndicatorColor(memoryColors);
        ((ActivityDeviceInfoBinding) activity.getBinding()).loadingIndicator.setProgress(memoryPercent);
        ActivityDeviceInfoBinding storageIndicatorBinding = (ActivityDeviceInfoBinding) activity.getBinding();
        int[] storageColors = new int[1];
        // Same threshold as memory, reusing the color variable for the storage indicator.
        if(storagePercent > 50) {
            color = ((Number) highColor.getValue()).intValue();
        } else {
            color = ((Number) normalColor.getValue()).intValue();
        }

        storageColors[0] = color;
        storageIndicatorBinding.refreshIndicator.setIndicatorColor(storageColors);
        ((ActivityDeviceInfoBinding) activity.getBinding()).refreshIndicator.setProgress(storagePercent);
        AppDataAdapter updater = new AppDataAdapter(activity);
        ArrayList screenItems = new ArrayList();
        ((ActivityDeviceInfoBinding) activity.getBinding()).gridList.setAdapter(updater);
        DeviceInfoItem[] screenInfo = new DeviceInfoItem[3];
        String label = activity.getString(R.string.device_screen_resolution);
        // Throws if getString returned null, before any item is built from the label.
        Checks.checkNotNullExpressionValue(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = StringDecoder.getScreenResolution(activity);
        screenInfo[0] = new DeviceInfoItem(label, value);
        label = activity.getString(R.string.device_screen_density);
        Checks.checkNotNullExpressionValue(label, StringDecoder.decode(new byte[]{}, new byte[]{}));
        value = StringDecoder.getScreenDensity(activity);
        screenInfo[1] = new DeviceInfoItem(label, value);
        String multipleLabel = activity.getString(R.string.device_screen_multiple);
        Checks.checkNotNullExpressionValue(multipleLabel, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String multipleValue = StringDecoder.getScreenMultiple(activity);
        screenInfo[2] = new DeviceInfoItem(multipleLabel, multipleValue);
        // Array order fixes row order: resolution, then density, then multiple.
        ArrayList loadedItems = ListUtils.arrayListOf(screenInfo);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Clearing a list that was just created is a no-op here; the list then holds exactly the
        // three screen items.
        screenItems.clear();
        screenItems.addAll(loadedItems);
        updater.setItems(screenItems);
        AppDataAdapter sensorAdapter = new AppDataAdapter(activity);
        ((ActivityDeviceInfoBinding) activity.getBinding()).secondaryList.setAdapter(sensorAdapter);
        // Seven sensor rows in a fixed order, each fetched with the integer paired with its label;
        // these labels skip the null check used for the screen rows.
        sensorAdapter.setItems(ListUtils.arrayListOf(new DeviceInfoItem[]{(DeviceInfoItem) (new DeviceInfoItem(activity.getString(R.string.device_accelerometer_sensor), StringDecoder.getSensorInfo(activity, 1))), (DeviceInfoItem) (new DeviceInfoItem(activity.getString(R.string.device_magnetic_field_sensor), StringDecoder.getSensorInfo(activity, 2))), (DeviceInfoItem) (new DeviceInfoItem(activity.getString(R.string.device_orientation_sensor), StringDecoder.getSensorInfo(activity, 3))), (DeviceInfoItem) (new DeviceInfoItem(activity.getString(R.string.device_gyroscope_sensor), StringDecoder.getSensorInfo(activity, 4))), (DeviceInfoItem) (new DeviceInfoItem(activity.getString(R.string.device_light_sensor), StringDecoder.getSensorInfo(activity, 5))), (DeviceInfoItem) (new DeviceInfoItem(activity.getString(R.string.device_distance_sensor), StringDecoder.getSensorInfo(activity, 8))), (DeviceInfoItem) (new DeviceInfoItem(activity.getString(R.string.device_temperature_sensor), StringDecoder.getSensorInfo(activity, 13)))}));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Delegates directly, so the resumed result is checked by throwOnFailure.
        return populateScreen(result);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance with the supplied continuation does the work, leaving this instance
        // untouched.
        DeviceInfoLoader loader = (DeviceInfoLoader) this.create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit passes throwOnFailure, so this path always runs the full body.
        loader.populateScreen(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the activity and continuation carry over.
        return new DeviceInfoLoader(activity, continuation);
    }
}
