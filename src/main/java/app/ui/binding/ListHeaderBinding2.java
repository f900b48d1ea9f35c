/*
 * Binds the big file scan result layout. bind looks up a nested ConstraintLayout, the delete
 * button text, a LinearLayout container, the result list and the title bar, and the constructor
 * stores them with the root. The title bar is kept as a LayoutSource.HeaderBinding, and getView
 * returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class ListHeaderBinding2 implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final ConstraintLayout secondaryLayout;
	public final TextView titleText;
	public final LinearLayout container;
	public final RecyclerView list;
	public final LayoutSource.HeaderBinding header;
	/** The delete button, as the big file result screen names titleText. */
	public final TextView deleteButton;
	
	/**
	 * rootLayout and secondaryLayout share a type, so the outer root must come first. deleteButton
	 * is filled from titleText rather than from an argument of its own.
	 */
	public ListHeaderBinding2(ConstraintLayout rootLayout, ConstraintLayout secondaryLayout, TextView titleText, LinearLayout container, RecyclerView list, LayoutSource.HeaderBinding header) {
		this.rootLayout = rootLayout;
		this.secondaryLayout = secondaryLayout;
		this.titleText = titleText;
		this.container = container;
		this.list = list;
		this.header = header;
		this.deleteButton = titleText;
	}
	
	public static ListHeaderBinding2 inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * Passing attachToParent true with a null parent fails at addView.
	 */
	public static ListHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.asc_activity_scan_big_files_result, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static ListHeaderBinding2 bind(View rootView) {
		ConstraintLayout secondaryLayout = BindingViews.require(rootView, R.id.secondary_layout);
		// The view named titleText is looked up under R.id.delete_button; its other name,
		// deleteButton, matches that id.
		TextView titleText = BindingViews.require(rootView, R.id.delete_button);
		LinearLayout container = BindingViews.require(rootView, R.id.container);
		RecyclerView list = BindingViews.require(rootView, R.id.list);
		LayoutSource.HeaderBinding header = LayoutSource.HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
		return new ListHeaderBinding2((ConstraintLayout) rootView, secondaryLayout, titleText, container, list, header);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
