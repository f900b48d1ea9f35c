package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import view.provider.BindingSource;

/**
 * Holds a list, a Group, a circular spinner and a message text under one root.
 */
public final class CircularProgressBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final RecyclerView list;
	public final Group group;
	public final CircularProgressIndicator spinner;
	public final AppCompatTextView messageText;
	
	/**
	 * Stored as passed, with no null checks. getView later returns rootLayout itself.
	 */
	public CircularProgressBinding(ConstraintLayout rootLayout, RecyclerView list, Group group, CircularProgressIndicator spinner, AppCompatTextView messageText) {
		this.rootLayout = rootLayout;
		this.list = list;
		this.group = group;
		this.spinner = spinner;
		this.messageText = messageText;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
