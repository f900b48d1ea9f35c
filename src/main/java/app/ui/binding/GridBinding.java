/*
 * Holds typed references to a screen's views: a ConstraintLayout root, a nested title bar binding,
 * three lists, several texts, a footer row and two linear progress indicators. It has no inflate
 * or bind of its own, so callers look up the views themselves and pass them to the constructor.
 * getView returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import view.provider.BindingSource;

/**
 * The class is not final, unlike the other bindings here, but getView is final, so a subclass
 * cannot change which view is shown.
 */
public class GridBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final LayoutSource.HeaderBinding header;
	public final RecyclerView recyclerView;
	public final AppCompatTextView titleText;
	public final LinearLayoutCompat footer;
	public final AppCompatTextView subtitleText;
	public final AppCompatTextView countText;
	public final LinearProgressIndicator loadingIndicator;
	public final LinearProgressIndicator refreshIndicator;
	public final AppCompatTextView emptyText;
	public final RecyclerView gridList;
	public final RecyclerView secondaryList;
	public final AppCompatTextView actionText;
	/** The first list, as the device info loader names recyclerView. */
	public final RecyclerView primaryList;
	
	/**
	 * Three RecyclerViews and two LinearProgressIndicators share types, so argument order alone
	 * decides which view lands in each field.
	 */
	public GridBinding(ConstraintLayout rootLayout, LayoutSource.HeaderBinding header, RecyclerView recyclerView, AppCompatTextView titleText, LinearLayoutCompat footer, AppCompatTextView subtitleText, AppCompatTextView countText, LinearProgressIndicator loadingIndicator, LinearProgressIndicator refreshIndicator, AppCompatTextView emptyText, RecyclerView gridList, RecyclerView secondaryList, AppCompatTextView actionText) {
		this.rootLayout = rootLayout;
		this.header = header;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.footer = footer;
		this.subtitleText = subtitleText;
		this.countText = countText;
		this.loadingIndicator = loadingIndicator;
		this.refreshIndicator = refreshIndicator;
		this.emptyText = emptyText;
		this.gridList = gridList;
		this.secondaryList = secondaryList;
		this.actionText = actionText;
		// primaryList is assigned the same object as recyclerView, so both names reach one list.
		this.primaryList = recyclerView;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
