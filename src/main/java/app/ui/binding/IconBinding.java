package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.provider.BindingSource;

/**
 * Holds a header binding and one icon. getView returns the ConstraintLayout root.
 */
public final class IconBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final LayoutSource.HeaderBinding header;
	public final ImageView iconImage;
	
	public IconBinding(ConstraintLayout rootLayout, LayoutSource.HeaderBinding header, ImageView iconImage) {
		this.rootLayout = rootLayout;
		this.header = header;
		this.iconImage = iconImage;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
