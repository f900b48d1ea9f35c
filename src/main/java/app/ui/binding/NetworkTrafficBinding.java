/*
 * Gives the network traffic screen's binding a second type name. The class adds no state or
 * behaviour and only forwards every view to ChartProgressBinding's constructor, so code casting to
 * either type reads the same views.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.binding.LayoutSource.HeaderBinding;

/**
 * The network traffic screen's binding under the name its page listener casts to; it is a
 * {@link ChartProgressBinding}, so readers of either name share one object.
 */
public final class NetworkTrafficBinding extends ChartProgressBinding {
    public NetworkTrafficBinding(
            ConstraintLayout root,
            RecyclerView recyclerView,
            HeaderBinding headerBinding,
            AppCompatImageView iconView,
            AppCompatImageView badgeView,
            PieChart pieChart,
            AppCompatTextView titleView,
            AppCompatTextView subtitleView,
            Group group,
            CircularProgressIndicator progressIndicator,
            AppCompatTextView valueView,
            AppCompatTextView footerView) {
        // The argument order must match the superclass parameters exactly. Several share a type
        // (four text views, two image views), so a swap would still compile but bind the wrong
        // view.
        super(root, recyclerView, headerBinding, iconView, badgeView, pieChart, titleView, subtitleView, group,
                progressIndicator, valueView, footerView);
    }
}
