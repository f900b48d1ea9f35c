package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.provider.BindingSource;

/**
 * Wraps only a root layout, which getView returns as passed.
 */
public final class EmptyRootBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	
	public EmptyRootBinding(ConstraintLayout rootLayout) {
		this.rootLayout = rootLayout;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
