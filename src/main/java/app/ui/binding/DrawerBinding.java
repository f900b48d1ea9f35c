package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import controls.ControlsBinding;
import header.HeaderBinding;
import view.provider.ViewProvider;

/**
 * Holds two drawer layouts plus nested controls and header bindings. Only drawerMain is returned
 * as the root; drawerSecondary is reached through its field.
 */
public final class DrawerBinding implements ViewProvider {
    public final DrawerLayout drawerMain;
    public final DrawerLayout drawerSecondary;
    public final ControlsBinding controlsBinding;
    public final HeaderBinding footerBinding;

    public DrawerBinding(
            DrawerLayout drawerMain,
            DrawerLayout drawerSecondary,
            ControlsBinding controlsBinding,
            HeaderBinding footerBinding) {
        this.drawerMain = drawerMain;
        this.drawerSecondary = drawerSecondary;
        this.controlsBinding = controlsBinding;
        this.footerBinding = footerBinding;
    }

    @Override
    public final View getView() {
        return drawerMain;
    }

}
