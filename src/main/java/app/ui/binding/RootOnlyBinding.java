package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.provider.BindingSource;

/**
 * Wraps a single root layout, and getView returns it unchanged.
 */
public final class RootOnlyBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	
	public RootOnlyBinding(ConstraintLayout rootLayout) {
		this.rootLayout = rootLayout;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
