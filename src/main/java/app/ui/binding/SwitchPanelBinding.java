/*
 * Binds the compression choice layout. bind looks up the title bar, two texts, a RelativeLayout
 * container, the list, a hint and a value text, a ContentLoadingProgressBar and a Switch, and the
 * constructor stores them with the root. The start button is stored under two names, and getView
 * returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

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
	/** The start button, as the compression choice screen names titleText. */
	public final TextView goExperience;
	
	/**
	 * Four TextView arguments sit among the other views and are told apart only by position, so
	 * bind must keep titleText, subtitleText, hintText and valueText in this order.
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
		this.goExperience = titleText;
	}
	
	public static SwitchPanelBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * The root is inflated unattached and added by addView only when attachToParent is true, which
	 * then requires a non-null parent.
	 */
	public static SwitchPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.asc_activity_compression_choose, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static SwitchPanelBinding bind(View rootView) {
		// The title bar under asc_title_view is kept as a LayoutSource.HeaderBinding, not as a
		// plain view.
		LayoutSource.HeaderBinding header = LayoutSource.HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
		// titleText is looked up under R.id.go_experience, so goExperience names the same view.
		TextView titleText = BindingViews.require(rootView, R.id.go_experience);
		TextView subtitleText = BindingViews.require(rootView, R.id.subtitle_text);
		RelativeLayout container = BindingViews.require(rootView, R.id.container);
		RecyclerView list = BindingViews.require(rootView, R.id.list);
		TextView hintText = BindingViews.require(rootView, R.id.hint_text);
		TextView valueText = BindingViews.require(rootView, R.id.value_text);
		ContentLoadingProgressBar progressBar = BindingViews.require(rootView, R.id.progress_bar);
		// The toggle is the platform android.widget.Switch, and the widget in the layout has to be
		// that type for this assignment.
		Switch toggleSwitch = BindingViews.require(rootView, R.id.toggle_switch);
		// The cast requires the layout's root to be a ConstraintLayout.
		return new SwitchPanelBinding((ConstraintLayout) rootView, header, titleText, subtitleText, container, list, hintText, valueText, progressBar, toggleSwitch);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
