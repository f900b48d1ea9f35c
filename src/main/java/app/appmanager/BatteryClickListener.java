/*
 * Click handler for BatteryActivity: kind 0 goes back, and any other kind heads to the recent-apps
 * screen. That screen needs usage access. Without it, the user is sent to
 * SpecialPermissionActivity with extras naming the permission (UsageAccess) and the requesting
 * module (ModuleRecentApps). In both cases the battery screen finishes afterwards.
 */
package app.appmanager;

import android.content.Intent;
import android.view.View;

import app.util.NameValidators;
import strings.StringDecoder;

import clean.xxx.cleaner.base.permission.ModuleRecentApps;
import clean.xxx.cleaner.base.permission.ModuleType;
import clean.xxx.cleaner.base.permission.SpecialPermission;
import clean.xxx.cleaner.base.permission.SpecialPermissionActivity;
import clean.xxx.cleaner.base.permission.UsageAccess;
import clean.xxx.cleaner.device.BatteryActivity;
import clean.xxx.cleaner.recent.RecentAppsActivity;

public final class BatteryClickListener implements View.OnClickListener {
    public final int kind;
    public final BatteryActivity activity;

    public BatteryClickListener(BatteryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BatteryActivity activity = this.activity;
        switch (kind) {
            case 0:
                int defaultFlag = BatteryActivity.DEFAULT_FLAG;
                UiHelper.Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                activity.onBackPressed();
                return;
            default:
                int initialFlag = BatteryActivity.DEFAULT_FLAG;
                UiHelper.Checks.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (NameValidators.CoroutineResults.isUsageAccessGranted(activity)) {
                    activity.startActivity(new Intent(activity, RecentAppsActivity.class));
                } else {
                    Intent intent = new Intent(activity, SpecialPermissionActivity.class);
                    // The extras are keyed by the class names of SpecialPermission and ModuleType,
                    // so the receiving activity must read them with the same keys. The values are
                    // singleton instances.
                    intent.putExtra(SpecialPermission.class.getName(), UsageAccess.INSTANCE);
                    intent.putExtra(ModuleType.class.getName(), ModuleRecentApps.INSTANCE);
                    activity.startActivity(intent);
                }
                // This runs in both branches, so the battery screen is removed whichever screen
                // was opened.
                activity.finish();
                return;
        }
    }
}
