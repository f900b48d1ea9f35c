/*
 * Fixes the start-up order of the scanning screens: setupViews prepares the animation before it
 * starts the scan, and getMode reports the subclass's scan phase as the screen mode.
 */
package scanning;

import ui.BindingActivity;

import view.provider.ViewProvider;

/** Base of the scanning screens: once the view is set, it sets the animation up and then starts the scan. */
public abstract class BaseActivity<B extends ViewProvider> extends BindingActivity<B> {

    /** The screen's mode while it scans. */
    public abstract int getScanPhase();

    public abstract void setupScanAnimation();

    public abstract void startScan();

    @Override
    public int getMode() {
        return getScanPhase();
    }

    @Override
    public void setupViews() {
        // Runs before startScan, so the animation already exists once the scan begins.
        setupScanAnimation();
        startScan();
    }
}
