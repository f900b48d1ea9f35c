/*
 * Binds the image compression layout. bind wraps the title bar in a LayoutSource.HeaderBinding and
 * looks up the rotating image, and the constructor stores both, each under a second name as well.
 * getView returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class IconBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final LayoutSource.HeaderBinding header;
	public final ImageView iconImage;
	/** The title bar and the rotating image, as the compressing screen names them. */
	public final LayoutSource.HeaderBinding ascTitleView;
	public final ImageView rotate;
	
	/**
	 * ascTitleView is the same object as header, and rotate the same as iconImage, so either name
	 * reaches the same view.
	 */
	public IconBinding(ConstraintLayout rootLayout, LayoutSource.HeaderBinding header, ImageView iconImage) {
		this.rootLayout = rootLayout;
		this.header = header;
		this.iconImage = iconImage;
		this.ascTitleView = header;
		this.rotate = iconImage;
	}
	
	public static IconBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * This needs a non-null parent when attachToParent is true.
	 */
	public static IconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.asc_image_compression, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static IconBinding bind(View rootView) {
		LayoutSource.HeaderBinding header = LayoutSource.HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
		// iconImage is found under R.id.rotate, the id that its other name, rotate, matches.
		ImageView iconImage = BindingViews.require(rootView, R.id.rotate);
		return new IconBinding((ConstraintLayout) rootView, header, iconImage);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
