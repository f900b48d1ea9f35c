/*
 * Binds the permission layout. bind looks up a primary text, a description text and an icon, and
 * the constructor keeps them plus the ConstraintLayout root, which getView returns to the host.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class ImageTextBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final TextView primaryText;
	public final TextView secondaryText;
	public final ImageView iconImage;
	/** The description, as the permission screen names secondaryText. */
	public final TextView descText;
	
	/**
	 * The two TextView arguments are told apart only by position, so primary must stay before
	 * secondary.
	 */
	public ImageTextBinding(ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText, ImageView iconImage) {
		this.rootLayout = rootLayout;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.iconImage = iconImage;
		this.descText = secondaryText;
	}
	
	public static ImageTextBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * attachToParent true requires a non-null parent, which addView attaches after the unattached
	 * inflation.
	 */
	public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.asc_activity_permission, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static ImageTextBinding bind(View rootView) {
		TextView primaryText = BindingViews.require(rootView, R.id.primary_text);
		// secondaryText is looked up under R.id.desc_text, which is why descText names the same
		// view.
		TextView secondaryText = BindingViews.require(rootView, R.id.desc_text);
		ImageView iconImage = BindingViews.require(rootView, R.id.icon_image);
		return new ImageTextBinding((ConstraintLayout) rootView, primaryText, secondaryText, iconImage);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
