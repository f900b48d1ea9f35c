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
	/** The names the file detail dialog uses: the root, and date, name, path and size in the order the dialog's factory passes them. */
	public final LinearLayout root;
	public final TextView dateText;
	public final TextView nameText;
	public final TextView pathText;
	public final TextView sizeText;
	
	public QuadTextBinding(LinearLayout rootLayout, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
		this.rootLayout = rootLayout;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.root = rootLayout;
		this.dateText = labelOne;
		this.nameText = labelTwo;
		this.pathText = labelThree;
		this.sizeText = labelFour;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
