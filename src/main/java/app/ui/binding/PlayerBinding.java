package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Cmc4jQY5_2;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.config.FilesSource;
import view.provider.BindingSource;

/**
 * Holds a player screen. controls and playerController are nested bindings, not views, and are
 * stored as given.
 */
public final class PlayerBinding implements BindingSource.ViewProvider {
	public final RelativeLayout rootLayout;
	public final LayoutSource.HeaderBinding header;
	public final ImageView artwork;
	public final DrawerSource.ControlsBinding controls;
	public final Cmc4jQY5_2 toolbar;
	public final FilesSource.FilesBinding playerController;
	public final RecyclerView list;
	
	public PlayerBinding(RelativeLayout rootLayout, LayoutSource.HeaderBinding header, ImageView artwork, DrawerSource.ControlsBinding controls, Cmc4jQY5_2 toolbar, FilesSource.FilesBinding playerController, RecyclerView list) {
		this.rootLayout = rootLayout;
		this.header = header;
		this.artwork = artwork;
		this.controls = controls;
		this.toolbar = toolbar;
		this.playerController = playerController;
		this.list = list;
	}
	
	/**
	 * Returns the RelativeLayout root, not the toolbar or the list.
	 */
	@Override
	public final View getView() {
		return rootLayout;
	}
}
