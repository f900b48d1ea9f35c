/*
 * Binds the file list layout under a RelativeLayout root. bind looks up the title bar, an image,
 * the list and three nested panels, and hands each panel to its own binding class before the
 * constructor stores them. Two views are kept under a second name as well. getView returns the
 * root for the host.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.drawable.config.FilesBinding;
import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class PlayerBinding implements BindingSource.ViewProvider {
	public final RelativeLayout rootLayout;
	public final LayoutSource.HeaderBinding header;
	public final ImageView artwork;
	public final DrawerSource.ControlsBinding controls;
	public final InfoPanelBinding toolbar;
	public final FilesBinding playerController;
	public final RecyclerView list;
	/** The names the file list screen and its rename action use for the empty-state image and the rename panel. */
	public final ImageView emptyView;
	public final FilesBinding content;
	
	/**
	 * emptyView is the same object as artwork, and content the same as playerController, so each
	 * pair of names can be used interchangeably.
	 */
	public PlayerBinding(RelativeLayout rootLayout, LayoutSource.HeaderBinding header, ImageView artwork, DrawerSource.ControlsBinding controls, InfoPanelBinding toolbar, FilesBinding playerController, RecyclerView list) {
		this.rootLayout = rootLayout;
		this.header = header;
		this.artwork = artwork;
		this.controls = controls;
		this.toolbar = toolbar;
		this.playerController = playerController;
		this.list = list;
		this.emptyView = artwork;
		this.content = playerController;
	}
	
	public static PlayerBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.asc_activity_file_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/** controls is the delete panel, toolbar the file info panel and playerController the rename panel. */
	public static PlayerBinding bind(View rootView) {
		LayoutSource.HeaderBinding header = LayoutSource.HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
		// The image field artwork is found under R.id.empty_view, matching its other name,
		// emptyView.
		ImageView artwork = BindingViews.require(rootView, R.id.empty_view);
		DrawerSource.ControlsBinding controls = DrawerSource.ControlsBinding.bind(BindingViews.require(rootView, R.id.delete_panel));
		InfoPanelBinding toolbar = InfoPanelBinding.bind(BindingViews.require(rootView, R.id.info_panel));
		// The rename panel goes through FilesBinding.bindRenamePanel, a different entry point from
		// the bindStorageInfo that the files layout uses for its storage card.
		FilesBinding playerController = FilesBinding.bindRenamePanel(BindingViews.require(rootView, R.id.rename_panel));
		RecyclerView list = BindingViews.require(rootView, R.id.list);
		// The root must be a RelativeLayout for this cast to pass.
		return new PlayerBinding((RelativeLayout) rootView, header, artwork, controls, toolbar, playerController, list);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
