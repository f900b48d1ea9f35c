/*
 * Tests the device and battery screens under Robolectric, with memory, storage and sensor services
 * shadowed. The device screen's RAM and storage bars, screen metrics, sensor list, model line and
 * buttons are checked against the values set. The battery screen is shown ignoring a plain battery
 * broadcast and sending its button to the permission gate or recent apps according to the
 * usage-stats mode. The last test checks that both screens' receivers leave the registry when
 * destroyed.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;

import clean.xxx.cleaner.base.permission.SpecialPermission;
import clean.xxx.cleaner.base.permission.SpecialPermissionActivity;
import clean.xxx.cleaner.base.permission.UsageAccess;
import clean.xxx.cleaner.device.BatteryActivity;
import clean.xxx.cleaner.device.DeviceActivity;
import clean.xxx.cleaner.file.activity.QuickScanningActivity;
import clean.xxx.cleaner.recent.RecentAppsActivity;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void deviceScreenShowsMemoryStorageScreenAndSensors() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB total with 1 GiB free means 3 of 4 parts used, so the RAM bar should show 75.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // 100 blocks, 80 free and 80 available: 20 of 100 used, so the storage bar should show 20.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 80, 80);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // A named accelerometer added to the sensor manager becomes the first sensor row.
        shadowOf(accelerometer).setName("Test accelerometer");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(accelerometer);

        DeviceActivity device = start(DeviceActivity.class);

        LinearProgressIndicator ram = device.findViewById(R.id.progressbar_ram);
        LinearProgressIndicator storage = device.findViewById(R.id.progressbar_storage);
        assertEquals(75, ram.getProgress());
        // The colour follows the level: 75 gets asc_color_ff2121 and 20 gets asc_color_79dcc7.
        assertEquals(ContextCompat.getColor(device, R.color.asc_color_ff2121), ram.getIndicatorColor()[0]);
        assertEquals(20, storage.getProgress());
        assertEquals(ContextCompat.getColor(device, R.color.asc_color_79dcc7), storage.getIndicatorColor()[0]);
        android.util.DisplayMetrics metrics = device.getResources().getDisplayMetrics();
        // Width x height, densityDpi and density appear as three separate rows.
        assertEquals(List.of(metrics.widthPixels + "x" + metrics.heightPixels, String.valueOf(metrics.densityDpi),
                String.valueOf(metrics.density)), shown(device, R.id.screen_view));
        List<String> sensors = shown(device, R.id.sensor_view);
        // One registered sensor gives seven rows: row 0 is its name and row 1 the unknown string.
        assertEquals(7, sensors.size());
        assertEquals("Test accelerometer", sensors.get(0));
        assertEquals(device.getString(R.string.unknown), sensors.get(1));
        // The model line ends with Build.MODEL, after whatever the screen puts before it.
        assertTrue(((TextView) device.findViewById(R.id.phone_model)).getText().toString().endsWith(android.os.Build.MODEL));
    }

    @Test
    public void deviceButtonsOpenBatteryAndTheCleanScan() {
        DeviceActivity device = start(DeviceActivity.class);
        // Each button opens its screen and finishes the device screen, so a fresh one is started
        // for the second button.
        device.findViewById(R.id.button_battery).performClick();
        assertEquals(BatteryActivity.class.getName(), shadowOf(device).getNextStartedActivity().getComponent().getClassName());
        assertTrue(device.isFinishing());

        device = start(DeviceActivity.class);
        device.findViewById(R.id.button_clean).performClick();
        assertEquals(QuickScanningActivity.class.getName(), shadowOf(device).getNextStartedActivity().getComponent().getClassName());
        assertTrue(device.isFinishing());
    }

    @Test
    public void batteryScreenTakesNoHiddenBroadcastAndItsButtonOpensTheUsageGateOrRecentApps() {
        // Usage stats ignored, so the action button should lead to the permission gate.
        Screens.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        BatteryActivity battery = start(BatteryActivity.class);
        Intent changed = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100);
        // Calls the receiver directly with level 40 of 100 instead of broadcasting.
        battery.getBatteryReceiver().onReceive(battery, changed);
        idle();
        // The action the receiver answers to is hidden: a battery intent changes no label.
        assertEquals("", ((TextView) battery.findViewById(R.id.label_d)).getText().toString());
        // batteryInfo still holds an empty list.
        assertTrue(((List<?>) battery.batteryInfo.getValue()).isEmpty());

        battery.findViewById(R.id.action_button).performClick();
        Intent gate = shadowOf(battery).getNextStartedActivity();
        assertEquals(SpecialPermissionActivity.class.getName(), gate.getComponent().getClassName());
        // The gate gets UsageAccess.INSTANCE as a parcelable extra keyed by the SpecialPermission
        // class name.
        assertEquals(UsageAccess.INSTANCE, gate.getParcelableExtra(SpecialPermission.class.getName()));
        assertTrue(battery.isFinishing());

        // Once usage stats are allowed, a new battery screen's button opens recent apps.
        Screens.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        battery = start(BatteryActivity.class);
        battery.findViewById(R.id.action_button).performClick();
        assertEquals(RecentAppsActivity.class.getName(), shadowOf(battery).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bothScreensUnregisterTheirReceiverWhenTheyGo() {
        ActivityController<BatteryActivity> battery = Robolectric.buildActivity(BatteryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatteryActivity.class)).setup();
        ActivityController<DeviceActivity> device = Robolectric.buildActivity(DeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceActivity.class)).setup();
        idle();
        // One receiver per screen is registered after setup, and destroying both screens leaves
        // none.
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
        battery.destroy();
        device.destroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    private static <T extends android.app.Activity> T start(Class<T> type) {
        // setup runs through resume; three seconds of looper time let posted work run.
        T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Moves the main looper's clock on by 3 s and runs every task due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static List<String> shown(android.app.Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads item_data from each row the list has laid out, so it reflects what is on
            // screen rather than the adapter's data.
            values.add(((TextView) list.getChildAt(i).findViewById(R.id.item_data)).getText().toString());
        }
        return values;
    }
}
