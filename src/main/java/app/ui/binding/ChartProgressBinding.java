/*
 * Keeps the views of a screen built around a pie chart, a list, a circular progress indicator and
 * several text views, all found by the caller and passed in. The constructor also stores each view
 * a second time under another set of field names, so both names point at one object and a change
 * made through either is seen through the other. getView returns the constraint root.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.binding.LayoutSource.HeaderBinding;
import view.provider.ViewProvider;

public class ChartProgressBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final HeaderBinding headerBinding;
    public final AppCompatImageView iconView;
    public final AppCompatImageView badgeView;
    public final PieChart pieChart;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final Group group;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView valueView;
    public final AppCompatTextView footerView;

    /** The names the network traffic screen and its handlers use for the same views. */
    public final HeaderBinding header;
    public final AppCompatTextView dataMobile;
    public final AppCompatTextView dataWifi;
    public final AppCompatTextView tvTimeRange;
    public final AppCompatTextView viewPickerType;
    public final AppCompatTextView filterText;

    public ChartProgressBinding(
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
        // The primary fields are assigned first; the alias assignments below only copy these same
        // references.
        this.root = root;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.pieChart = pieChart;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.group = group;
        this.progressIndicator = progressIndicator;
        this.valueView = valueView;
        this.footerView = footerView;
        this.header = headerBinding;
        // dataMobile and dataWifi are the title and subtitle views, and tvTimeRange is the value
        // view.
        this.dataMobile = titleView;
        this.dataWifi = subtitleView;
        this.tvTimeRange = valueView;
        // viewPickerType and filterText both refer to footerView, so text set through one replaces
        // text set through the other.
        this.viewPickerType = footerView;
        this.filterText = footerView;
    }

    @Override
    public final View getView() {
        return root;
    }

}
