package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import view.provider.BindingSource;

/**
 * Holds a list screen with a header binding. It has two ConstraintLayout fields, and getView
 * returns only rootLayout.
 */
public final class ListHeaderBinding2 implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout secondaryLayout;
	public final TextView titleText;
	public final LinearLayout container;
	public final RecyclerView list;
	public final LayoutSource.HeaderBinding header;
	
	/**
	 * rootLayout and secondaryLayout share a type, so their order here must match the caller's.
	 */
	public ListHeaderBinding2(ConstraintLayout rootLayout, ConstraintLayout secondaryLayout, TextView titleText, LinearLayout container, RecyclerView list, LayoutSource.HeaderBinding header) {
		this.rootLayout = rootLayout;
		this.secondaryLayout = secondaryLayout;
		this.titleText = titleText;
		this.container = container;
		this.list = list;
		this.header = header;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
