package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.drawable.config.FilesSource;
import view.provider.BindingSource;

/**
 * rootLayout and drawerContent are both DrawerLayout, and getView returns rootLayout, so keep the
 * constructor order.
 */
public final class DrawerBinding2 implements BindingSource.ViewProvider {
	public final DrawerLayout rootLayout;
	public final DrawerLayout drawerContent;
	public final FilesSource.FilesBinding filesBinding;
	public final LayoutSource.HeaderBinding header;
	
	public DrawerBinding2(DrawerLayout rootLayout, DrawerLayout drawerContent, FilesSource.FilesBinding filesBinding, LayoutSource.HeaderBinding header) {
		this.rootLayout = rootLayout;
		this.drawerContent = drawerContent;
		this.filesBinding = filesBinding;
		this.header = header;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
