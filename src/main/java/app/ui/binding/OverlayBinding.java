/*
 * Holds a RelativeLayout row with two images and two texts. It is built by one of two constructors
 * that take the same views in different orders, and variant records which one ran. getView returns
 * the root in every case.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import view.provider.BindingSource;

public final class OverlayBinding implements BindingSource.ViewProvider {
	/**
	 * variant is 0 after the constructor that takes the second image before the second text, and 1
	 * after the one that takes them the other way round.
	 */
	public final int variant;
	
	public final RelativeLayout rootLayout;
	public final ImageView firstImage;
	public final TextView firstText;
	public final TextView secondText;
	public final ImageView secondImage;
	/** The names the list adapters use for the root and the leading image. */
	public final RelativeLayout root;
	public final ImageView icon;
	public final ImageView image;
	
	/**
	 * icon and image both name firstImage, and root names rootLayout.
	 */
	public OverlayBinding(RelativeLayout rootLayout, ImageView firstImage, TextView firstText, ImageView secondImage, TextView secondText) {
		variant = 0;
		this.rootLayout = rootLayout;
		this.firstImage = firstImage;
		this.firstText = firstText;
		this.secondImage = secondImage;
		this.secondText = secondText;
		this.root = rootLayout;
		this.icon = firstImage;
		this.image = firstImage;
	}
	
	@Override
	public final View getView() {
		switch(variant) {
			case 0:
				return rootLayout;
			default:
				return rootLayout;
		}
	}
	
	public OverlayBinding(RelativeLayout rootLayout, ImageView firstImage, TextView firstText, TextView secondText, ImageView secondImage) {
		variant = 1;
		this.rootLayout = rootLayout;
		this.firstImage = firstImage;
		this.firstText = firstText;
		this.secondText = secondText;
		this.secondImage = secondImage;
		this.root = rootLayout;
		this.icon = firstImage;
		this.image = firstImage;
	}
}
