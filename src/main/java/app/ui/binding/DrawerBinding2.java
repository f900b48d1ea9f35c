/*
 * Binds the files layout, whose root is a DrawerLayout. bind wraps the view under R.id.files with
 * FilesBinding.bindStorageInfo and the view under R.id.header with
 * LayoutSource.HeaderBinding.bind. The constructor keeps both along with the root, and getView
 * returns the drawer root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import app.drawable.config.FilesBinding;
import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class DrawerBinding2 implements BindingSource.ViewProvider {
	public final DrawerLayout rootLayout;
	public final DrawerLayout drawerContent;
	public final FilesBinding filesBinding;
	public final LayoutSource.HeaderBinding header;
	/** The storage card, as the files screen names filesBinding. */
	public final FilesBinding files;
	
	/**
	 * The constructor accepts two separate drawers, but bind passes the same one for rootLayout
	 * and drawerContent. files is always the same object as filesBinding.
	 */
	public DrawerBinding2(DrawerLayout rootLayout, DrawerLayout drawerContent, FilesBinding filesBinding, LayoutSource.HeaderBinding header) {
		this.rootLayout = rootLayout;
		this.drawerContent = drawerContent;
		this.filesBinding = filesBinding;
		this.header = header;
		this.files = filesBinding;
	}
	
	public static DrawerBinding2 inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * A true attachToParent with a null parent fails at addView, because the root is inflated
	 * unattached and attached afterwards.
	 */
	public static DrawerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.asc_activity_files, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/** The root drawer layout is both rootLayout and drawerContent; header is the side menu, files the storage card. */
	public static DrawerBinding2 bind(View rootView) {
		FilesBinding files = FilesBinding.bindStorageInfo(BindingViews.require(rootView, R.id.files));
		LayoutSource.HeaderBinding header = LayoutSource.HeaderBinding.bind(BindingViews.require(rootView, R.id.header));
		return new DrawerBinding2((DrawerLayout) rootView, (DrawerLayout) rootView, files, header);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
