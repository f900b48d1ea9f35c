/*
 * Binds the file info panel. The static bind method requires all five child views under an
 * included RelativeLayout and stores them. panel, container and clean are set to the same root, so
 * hiding or tapping the panel by any of those names acts on the one view getView returns. A
 * missing child makes bind throw before any binding exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

/**
 * The file info panel (asc_include_info_panel): the file's icon, name, date, size and path over a
 * root that dismisses it. The screens also read the root as panel, container and clean.
 */
public final class InfoPanelBinding implements ViewProvider {
    public final RelativeLayout root;
    public final ImageView icon;
    public final TextView name;
    public final TextView date;
    public final TextView size;
    public final TextView path;

    public final View panel;
    public final View container;
    public final View clean;

    public InfoPanelBinding(RelativeLayout root, ImageView icon, TextView name, TextView date, TextView size, TextView path) {
        this.root = root;
        this.icon = icon;
        this.name = name;
        this.date = date;
        this.size = size;
        this.path = path;
        // The three aliases hold the root itself, not a child view.
        this.panel = root;
        this.container = root;
        this.clean = root;
    }

    /** Binds an included file info panel. */
    public static InfoPanelBinding bind(View rootView) {
        // Each require throws NullPointerException naming the id if the panel lacks that view.
        ImageView icon = BindingViews.require(rootView, R.id.icon);
        TextView name = BindingViews.require(rootView, R.id.name);
        TextView date = BindingViews.require(rootView, R.id.date);
        TextView size = BindingViews.require(rootView, R.id.size);
        TextView path = BindingViews.require(rootView, R.id.path);
        // The cast throws ClassCastException if the included root is not a RelativeLayout.
        return new InfoPanelBinding((RelativeLayout) rootView, icon, name, date, size, path);
    }

    @Override
    public View getView() {
        return root;
    }
}
