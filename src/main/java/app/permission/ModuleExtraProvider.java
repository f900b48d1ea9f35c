/*
 * Lazily supplies a value read from the SpecialPermissionActivity's launching intent, with the
 * mode set at construction choosing which extra to read. Mode 0 yields a ModuleType and any other
 * mode yields a SpecialPermission. Each is looked up under its class name and replaced by a fixed
 * default when it is absent.
 */
package app.permission;

import UiHelper.LambdaImpl;

import android.content.Intent;

import clean.xxx.cleaner.base.permission.ModuleRecentApps;
import clean.xxx.cleaner.base.permission.ModuleType;
import clean.xxx.cleaner.base.permission.SpecialPermission;
import clean.xxx.cleaner.base.permission.SpecialPermissionActivity;
import clean.xxx.cleaner.base.permission.UsageAccess;

import functions.Callback;

public final class ModuleExtraProvider extends LambdaImpl implements Callback {
    public final int $hookMode;
    public final SpecialPermissionActivity activity;

    public ModuleExtraProvider(SpecialPermissionActivity specialPermissionActivity, int i) {
        super(0);
        this.$hookMode = i;
        this.activity = specialPermissionActivity;
    }

    @Override
    public final Object invoke() {
        int p0 = this.$hookMode;
        SpecialPermissionActivity module = this.activity;

        switch (p0) {
            case 0:
                Intent intent = module.getIntent();
                ModuleType parcelableExtra;
                // A missing intent and a missing extra both end at the same default,
                // ModuleRecentApps.INSTANCE.
                if (intent != null) {
                    parcelableExtra = (ModuleType) intent.getParcelableExtra(ModuleType.class.getName());
                    if (parcelableExtra != null) {
                        return parcelableExtra;
                    }
                }
                return ModuleRecentApps.INSTANCE;
            default:
                Intent intent2 = module.getIntent();
                SpecialPermission parcelableExtra2;
                if (intent2 != null) {
                    // The key is the SpecialPermission class name, so the sender must store the
                    // extra under that exact string; otherwise UsageAccess.INSTANCE is returned.
                    parcelableExtra2 = (SpecialPermission) intent2.getParcelableExtra(SpecialPermission.class.getName());
                    if (parcelableExtra2 != null) {
                        return parcelableExtra2;
                    }
                }
                return UsageAccess.INSTANCE;
        }
    }
}
