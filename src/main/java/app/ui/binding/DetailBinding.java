/*
 * Binds the privacy policy layout to typed fields. bind looks up the title, a nested title bar, an
 * icon, a group, a value text, a badge image and four labels, and wraps the title bar in its own
 * LayoutSource.HeaderBinding. The constructor keeps each reference, plus the root a second time
 * under the name root. getView returns that ConstraintLayout for the host to display.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class DetailBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final TextView titleText;
	public final LayoutSource.HeaderBinding header;
	public final ImageView iconImage;
	public final Group group;
	public final TextView valueText;
	public final ImageView badgeImage;
	public final TextView labelOne;
	public final TextView labelTwo;
	public final TextView labelThree;
	public final TextView labelFour;
	/** The root layout, as the privacy screen names it. */
	public final ConstraintLayout root;
	
	/**
	 * Arguments are positional and several share the TextView or ImageView type, so swapping two
	 * of them still compiles but binds the wrong view to a field. bind passes them in declaration
	 * order.
	 */
	public DetailBinding(ConstraintLayout rootLayout, TextView titleText, LayoutSource.HeaderBinding header, ImageView iconImage, Group group, TextView valueText, ImageView badgeImage, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.header = header;
		this.iconImage = iconImage;
		this.group = group;
		this.valueText = valueText;
		this.badgeImage = badgeImage;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.root = rootLayout;
	}
	
	public static DetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/** The layout also holds the agree control (asc_agree) and the policy link (privacy_policy), which the screen looks up itself. */
	public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The parent only supplies layout params here. The root is attached by the explicit
		// addView, which needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.asc_activity_privacy_policy, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static DetailBinding bind(View rootView) {
		TextView titleText = BindingViews.require(rootView, R.id.title_text);
		// The title bar under asc_title_view is passed to LayoutSource.HeaderBinding.bind and kept
		// as that binding, not as a plain view.
		LayoutSource.HeaderBinding header = LayoutSource.HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
		ImageView iconImage = BindingViews.require(rootView, R.id.icon_image);
		Group group = BindingViews.require(rootView, R.id.group);
		TextView valueText = BindingViews.require(rootView, R.id.value_text);
		ImageView badgeImage = BindingViews.require(rootView, R.id.badge_image);
		TextView labelOne = BindingViews.require(rootView, R.id.label_one);
		TextView labelTwo = BindingViews.require(rootView, R.id.label_two);
		TextView labelThree = BindingViews.require(rootView, R.id.label_three);
		TextView labelFour = BindingViews.require(rootView, R.id.label_four);
		// The cast requires the layout's root to be a ConstraintLayout.
		return new DetailBinding((ConstraintLayout) rootView, titleText, header, iconImage, group, valueText, badgeImage, labelOne, labelTwo, labelThree, labelFour);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
