package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

/**
 * The binding its users name Cmc4jQY5_2 (a shrunk name; they also read its views under the
 * shrunk slot names RbWin58l, WJW3Vqw1oN4u, u5x2XA8, xKpp9vIVpZ6, iZoF3J6v2Dw, lIJ1IvX4prZV and
 * PQkb5w11). One class for two layouts: a document row (item_docs: date, image, menu, name,
 * size) and the file info panel (layout_info_panel: icon, name, date, size, path over a root
 * that dismisses it). The slots hold different views in the two layouts, as their readers take
 * them; a view the layout lacks is null.
 */
public final class Cmc4jQY5_2 implements ViewProvider {
    public final View RbWin58l;
    public final View WJW3Vqw1oN4u;
    public final View u5x2XA8;
    public final View xKpp9vIVpZ6;
    public final View iZoF3J6v2Dw;
    public final View lIJ1IvX4prZV;
    public final View PQkb5w11;

    public final View rootLayout;
    public final View rootView;
    public final View panel;
    public final View container;
    public final View clean;

    /** A document row; the row root is given twice, as root and as the clickable area. */
    public Cmc4jQY5_2(RelativeLayout root, TextView date, ImageView image, ImageView menu, TextView name, RelativeLayout clickArea, TextView size) {
        this.RbWin58l = root;
        this.WJW3Vqw1oN4u = date;
        this.u5x2XA8 = image;
        this.xKpp9vIVpZ6 = menu;
        this.iZoF3J6v2Dw = name;
        this.lIJ1IvX4prZV = clickArea;
        this.PQkb5w11 = size;
        this.rootLayout = root;
        this.rootView = root;
        this.panel = null;
        this.container = null;
        this.clean = null;
    }

    /** The file info panel. */
    public Cmc4jQY5_2(RelativeLayout root, ImageView icon, TextView name, TextView date, TextView size, TextView path) {
        this.RbWin58l = root;
        this.u5x2XA8 = icon;
        this.WJW3Vqw1oN4u = name;
        this.iZoF3J6v2Dw = date;
        this.PQkb5w11 = size;
        this.lIJ1IvX4prZV = path;
        this.xKpp9vIVpZ6 = null;
        this.rootLayout = root;
        this.rootView = root;
        this.panel = root;
        this.container = root;
        this.clean = root;
    }

    /** Binds an included file info panel. */
    public static Cmc4jQY5_2 bind(View rootView) {
        ImageView icon = BindingViews.require(rootView, R.id.icon);
        TextView name = BindingViews.require(rootView, R.id.name);
        TextView date = BindingViews.require(rootView, R.id.date);
        TextView size = BindingViews.require(rootView, R.id.size);
        TextView path = BindingViews.require(rootView, R.id.path);
        return new Cmc4jQY5_2((RelativeLayout) rootView, icon, name, date, size, path);
    }

    @Override
    public View getView() {
        return RbWin58l;
    }
}
