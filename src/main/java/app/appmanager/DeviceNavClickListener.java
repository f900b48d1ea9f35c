/*
 * Handles clicks on the device screen, with `mode` fixing the action for each listener instance.
 * Mode 0 behaves like a back press, and mode 1 opens BatteryActivity and finishes the device
 * screen. Any other mode opens settings through Helpers.openSettings and also finishes the screen.
 * Each branch first passes the activity to Checks.checkActivity.
 */
package app.appmanager;

import android.content.Intent;
import android.view.View;

import clean.xxx.cleaner.device.BatteryActivity;
import clean.xxx.cleaner.device.DeviceActivity;
import clean.xxx.cleaner.file.activity.QuickScanningActivity;

import UiHelper.Checks;
import strings.StringCipher;
import util.Helpers;

public final class DeviceNavClickListener implements View.OnClickListener {
    /**
     * Modes 0 and 1 have their own branches; any other value falls to the settings branch.
     */
    public final int mode;
    public final DeviceActivity activity;

    public DeviceNavClickListener(DeviceActivity DeviceActivity, int n) {
        this.mode = n;
        this.activity = DeviceActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                DeviceActivity target = this.activity;
                int DEVICE_FLAG = DeviceActivity.DEVICE_FLAG;
                Checks.checkActivity(target, StringCipher.decode(new byte[]{}, new byte[]{}));
                target.onBackPressed();
                break;

            case 1:
                DeviceActivity target2 = this.activity;
                int DEVICE_FLAG2 = DeviceActivity.DEVICE_FLAG;
                Checks.checkActivity(target2, StringCipher.decode(new byte[]{}, new byte[]{}));
                target2.startActivity(new Intent(target2, BatteryActivity.class));
                // Finishing after starting the battery screen removes the device screen, so back
                // from the battery screen does not return here.
                target2.finish();
                break;

            default:
                DeviceActivity target3 = this.activity;
                int DEVICE_FLAG3 = DeviceActivity.DEVICE_FLAG;
                Checks.checkActivity(target3, StringCipher.decode(new byte[]{}, new byte[]{}));

                int defaultScanType = QuickScanningActivity.defaultScanType;
                Helpers.openSettings(target3);
                // The device screen also closes after settings is opened.
                target3.finish();
                break;
        }
    }
}
