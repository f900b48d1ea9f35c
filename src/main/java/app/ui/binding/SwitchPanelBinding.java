package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import view.provider.BindingSource;

/**
 * Holds the views of a panel with a toggle switch. All fields are final and set only by the
 * constructor.
 */
public final class SwitchPanelBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final LayoutSource.HeaderBinding header;
	public final TextView titleText;
	public final TextView subtitleText;
	public final RelativeLayout container;
	public final RecyclerView list;
	public final TextView hintText;
	public final TextView valueText;
	public final ContentLoadingProgressBar progressBar;
	public final Switch toggleSwitch;
	
	/**
	 * Arguments are stored as passed, without null checks. The four TextView parameters can be
	 * swapped without a compile error.
	 */
	public SwitchPanelBinding(ConstraintLayout rootLayout, LayoutSource.HeaderBinding header, TextView titleText, TextView subtitleText, RelativeLayout container, RecyclerView list, TextView hintText, TextView valueText, ContentLoadingProgressBar progressBar, Switch toggleSwitch) {
		this.rootLayout = rootLayout;
		this.header = header;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.container = container;
		this.list = list;
		this.hintText = hintText;
		this.valueText = valueText;
		this.progressBar = progressBar;
		this.toggleSwitch = toggleSwitch;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
