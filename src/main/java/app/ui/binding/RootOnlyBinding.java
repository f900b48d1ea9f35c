/*
 * Binds the custom native ad container and keeps only its ConstraintLayout root. inflate builds
 * the tree unattached and optionally adds it to a parent, bind checks for two children without
 * keeping them, and getView returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class RootOnlyBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	
	public RootOnlyBinding(ConstraintLayout rootLayout) {
		this.rootLayout = rootLayout;
	}
	
	public static RootOnlyBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * attachToParent true needs a non-null parent.
	 */
	public static RootOnlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.native_ad_custom_container, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/** The ad container's children are only checked for; the binding keeps the root alone. */
	public static RootOnlyBinding bind(View rootView) {
		// The explicit type arguments stand in for an assignment target, telling require which
		// view type to expect.
		BindingViews.<FrameLayout>require(rootView, R.id.asc_ad_layout);
		BindingViews.<ImageView>require(rootView, R.id.asc_empty_ad_image);
		return new RootOnlyBinding((ConstraintLayout) rootView);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
