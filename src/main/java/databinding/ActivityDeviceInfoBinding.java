/*
 * Adds no state or behaviour to GridBinding; it is a separate type that passes every view straight
 * through.
 */
package databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.binding.GridBinding;
import app.ui.binding.LayoutSource;

/**
 * The device info screen's binding under the name its loader casts to; it is a
 * {@link GridBinding}, so readers of either name share one object.
 */
public final class ActivityDeviceInfoBinding extends GridBinding {
	public ActivityDeviceInfoBinding(ConstraintLayout rootLayout, LayoutSource.HeaderBinding header, RecyclerView recyclerView, AppCompatTextView titleText, LinearLayoutCompat footer, AppCompatTextView subtitleText, AppCompatTextView countText, LinearProgressIndicator loadingIndicator, LinearProgressIndicator refreshIndicator, AppCompatTextView emptyText, RecyclerView gridList, RecyclerView secondaryList, AppCompatTextView actionText) {
		// The argument order must match GridBinding exactly. Several parameters share a type (five
		// text views, three recycler views, two progress indicators), so a swap would compile but
		// bind the wrong view.
		super(rootLayout, header, recyclerView, titleText, footer, subtitleText, countText, loadingIndicator, refreshIndicator, emptyText, gridList, secondaryList, actionText);
	}
}
