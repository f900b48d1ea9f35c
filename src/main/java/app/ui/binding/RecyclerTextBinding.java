/*
 * Holds a ConstraintLayout root, a nested title bar binding, a text and a list, which the caller
 * passes to the constructor, since no inflate or bind exists here. getView returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import view.provider.BindingSource;

public final class RecyclerTextBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final LayoutSource.HeaderBinding header;
	public final TextView titleText;
	public final RecyclerView list;
	/** The done button, as the language screen names titleText. */
	public final TextView done;
	
	/**
	 * done is assigned titleText, so both fields hold one view.
	 */
	public RecyclerTextBinding(ConstraintLayout rootLayout, LayoutSource.HeaderBinding header, TextView titleText, RecyclerView list) {
		this.rootLayout = rootLayout;
		this.header = header;
		this.titleText = titleText;
		this.list = list;
		this.done = titleText;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
