/*
 * Binds the screen time layout. bind fetches the list, the empty-state group, the circular
 * progress indicator and the message text from an inflated root, and the constructor stores each
 * view under two names. Screens show and hide these views through the fields, and getView hands
 * the ConstraintLayout root to the host.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

public final class CircularProgressBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final RecyclerView list;
	public final Group group;
	public final CircularProgressIndicator spinner;
	public final AppCompatTextView messageText;
	/** The names the screen-time page and its loaders use for the same views. */
	public final RecyclerView listView;
	public final CircularProgressIndicator progressIndicator;
	public final Group groupEmpty;
	public final AppCompatTextView refreshLayout;
	
	/**
	 * Each view is stored twice: listView is list, progressIndicator is spinner, groupEmpty is
	 * group and refreshLayout is messageText. Changing which view one name holds means editing
	 * both assignments.
	 */
	public CircularProgressBinding(ConstraintLayout rootLayout, RecyclerView list, Group group, CircularProgressIndicator spinner, AppCompatTextView messageText) {
		this.rootLayout = rootLayout;
		this.list = list;
		this.group = group;
		this.spinner = spinner;
		this.messageText = messageText;
		this.listView = list;
		this.progressIndicator = spinner;
		this.groupEmpty = group;
		this.refreshLayout = messageText;
	}
	
	public static CircularProgressBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * With attachToParent true, parent must not be null, since the root is added to it by addView
	 * after it is inflated unattached.
	 */
	public static CircularProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.asc_fragment_screen_time, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/**
	 * The root passed in must be a ConstraintLayout, as the constructor call casts it.
	 */
	public static CircularProgressBinding bind(View rootView) {
		RecyclerView list = BindingViews.require(rootView, R.id.list);
		Group group = BindingViews.require(rootView, R.id.group_empty);
		CircularProgressIndicator spinner = BindingViews.require(rootView, R.id.progress_indicator);
		AppCompatTextView messageText = BindingViews.require(rootView, R.id.message_text);
		return new CircularProgressBinding((ConstraintLayout) rootView, list, group, spinner, messageText);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
