package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import view.provider.BindingSource;

/**
 * Holds a detail screen: a title, header, icon, badge, a value and four labels, plus a Group.
 */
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
	
	/**
	 * Eleven arguments are stored as passed. The five TextView and two ImageView parameters can be
	 * reordered without a compile error.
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
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
