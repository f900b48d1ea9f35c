/*
 * Bundles a main drawer layout, a second drawer layout and two sub-bindings for the content and
 * the side menu, and returns drawerMain as its root. main and slide are second names for
 * controlsBinding and footerBinding and hold the same objects.
 */
package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.binding.DrawerSource.ControlsBinding;
import app.ui.binding.LayoutSource.HeaderBinding;
import view.provider.ViewProvider;

public final class DrawerBinding implements ViewProvider {
    public final DrawerLayout drawerMain;
    public final DrawerLayout drawerSecondary;
    public final ControlsBinding controlsBinding;
    public final HeaderBinding footerBinding;
    /** The main screen's content and side menu, as the main screen names them. */
    public final ControlsBinding main;
    public final HeaderBinding slide;

    public DrawerBinding(
            DrawerLayout drawerMain,
            DrawerLayout drawerSecondary,
            ControlsBinding controlsBinding,
            HeaderBinding footerBinding) {
        this.drawerMain = drawerMain;
        this.drawerSecondary = drawerSecondary;
        this.controlsBinding = controlsBinding;
        this.footerBinding = footerBinding;
        this.main = controlsBinding;
        this.slide = footerBinding;
    }

    @Override
    public final View getView() {
        // The root is drawerMain; drawerSecondary can be reached only through its field.
        return drawerMain;
    }

}
