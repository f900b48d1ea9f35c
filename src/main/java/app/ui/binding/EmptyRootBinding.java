/*
 * Binds the simple native ad container and keeps only its ConstraintLayout root. bind looks up two
 * children without storing them, and getView hands the root to the host that places the ad.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class EmptyRootBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	
	public EmptyRootBinding(ConstraintLayout rootLayout) {
		this.rootLayout = rootLayout;
	}
	
	public static EmptyRootBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * attachToParent true needs a non-null parent for addView.
	 */
	public static EmptyRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.native_ad_simple_container, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/** The ad container's children are only checked for; the binding keeps the root alone. */
	public static EmptyRootBinding bind(View rootView) {
		// The explicit type arguments give require the expected view types, since no assignment
		// here lets them be inferred.
		BindingViews.<CardView>require(rootView, R.id.ad_empty);
		BindingViews.<FrameLayout>require(rootView, R.id.ad_layout);
		return new EmptyRootBinding((ConstraintLayout) rootView);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
