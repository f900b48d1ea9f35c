/*
 * Screens that need storage access extend this and override onPermissionGranted. requestPermission
 * either calls it straight away or launches PermissionActivity and waits for the result callback
 * registered in the field.
 */
package base;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.cleaner.actions.ListenerAdapter;
import clean.xxx.cleaner.permission.PermissionActivity;
import permissions.PermissionUtils;
import ui.BindingActivity;
import view.provider.ViewProvider;

/**
 * A screen over the shared storage. {@link #requestPermission()} shows the storage explainer (PermissionActivity) for a
 * result when the permission is missing; the answer comes back through ListenerAdapter case 8, which calls
 * {@link #onPermissionGranted()}, or closes the screen when {@link #finishIfDenied} is set.
 */
public abstract class BaseActivity<B extends ViewProvider> extends BindingActivity<B> {
    public boolean finishIfDenied;

    /**
     * Registered in a field initializer, so this runs during construction, before the activity
     * starts, as the Activity Result API requires; registering later, for example from a click,
     * throws.
     */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<Intent> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ListenerAdapter(8, this));

    public BaseActivity() {
    }

    /** {@code mode}: the screen's mode (see {@link BindingActivity#getMode()}). */
    public BaseActivity(int mode) {
        super(mode);
    }

    public void requestPermission() {
        if (PermissionUtils.hasPermission(this)) {
            onPermissionGranted();
        } else {
            permissionLauncher.launch(new Intent(this, PermissionActivity.class));
        }
    }

    /**
     * Empty by default, so a subclass that does not override it gets no effect when access is
     * granted.
     */
    public void onPermissionGranted() {
    }
}
