package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.provider.BindingSource;

/**
 * Holds two text views and an icon. getView always returns the root layout passed to the
 * constructor.
 */
public final class ImageTextBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final TextView primaryText;
	public final TextView secondaryText;
	public final ImageView iconImage;
	
	public ImageTextBinding(ConstraintLayout rootLayout, TextView primaryText, TextView secondaryText, ImageView iconImage) {
		this.rootLayout = rootLayout;
		this.primaryText = primaryText;
		this.secondaryText = secondaryText;
		this.iconImage = iconImage;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
