/*
 * Binds the app manager layout. bind looks up the list, a nested title bar, left and right panels
 * with their icons, a group and a circular spinner, and the constructor stores them in final
 * fields. Screens reach the views through these fields, and getView returns the ConstraintLayout
 * root. It keeps no second name for any view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class GroupedListBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final RecyclerView list;
	public final LayoutSource.HeaderBinding header;
	public final LinearLayoutCompat leftPanel;
	public final LinearLayoutCompat rightPanel;
	public final Group group;
	public final AppCompatImageView leftIcon;
	public final AppCompatImageView rightIcon;
	public final CircularProgressIndicator spinner;
	
	/**
	 * The paired arguments of one type, leftPanel and rightPanel, and leftIcon and rightIcon, are
	 * told apart only by position. bind passes left before right.
	 */
	public GroupedListBinding(ConstraintLayout rootLayout, RecyclerView list, LayoutSource.HeaderBinding header, LinearLayoutCompat leftPanel, LinearLayoutCompat rightPanel, Group group, AppCompatImageView leftIcon, AppCompatImageView rightIcon, CircularProgressIndicator spinner) {
		this.rootLayout = rootLayout;
		this.list = list;
		this.header = header;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.group = group;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.spinner = spinner;
	}
	
	public static GroupedListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * Inflation never attaches the root; it joins parent only through addView, so parent must be
	 * non-null when attachToParent is true.
	 */
	public static GroupedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.asc_activity_app_manager, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static GroupedListBinding bind(View rootView) {
		RecyclerView list = BindingViews.require(rootView, R.id.list);
		// The title bar under asc_title_view is kept as a LayoutSource.HeaderBinding built by that
		// class's bind.
		LayoutSource.HeaderBinding header = LayoutSource.HeaderBinding.bind(BindingViews.require(rootView, R.id.asc_title_view));
		LinearLayoutCompat leftPanel = BindingViews.require(rootView, R.id.left_panel);
		LinearLayoutCompat rightPanel = BindingViews.require(rootView, R.id.right_panel);
		Group group = BindingViews.require(rootView, R.id.group);
		AppCompatImageView leftIcon = BindingViews.require(rootView, R.id.left_icon);
		AppCompatImageView rightIcon = BindingViews.require(rootView, R.id.right_icon);
		CircularProgressIndicator spinner = BindingViews.require(rootView, R.id.spinner);
		// The cast requires the layout's root to be a ConstraintLayout.
		return new GroupedListBinding((ConstraintLayout) rootView, list, header, leftPanel, rightPanel, group, leftIcon, rightIcon, spinner);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
