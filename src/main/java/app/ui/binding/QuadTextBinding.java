package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import view.provider.BindingSource;

/**
 * Unlike most bindings here, the root is a LinearLayout, which getView returns as a View.
 */
public final class QuadTextBinding implements BindingSource.ViewProvider {
	public final LinearLayout rootLayout;
	public final TextView labelOne;
	public final TextView labelTwo;
	public final TextView labelThree;
	public final TextView labelFour;
	
	public QuadTextBinding(LinearLayout rootLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
		this.rootLayout = rootLayout;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
