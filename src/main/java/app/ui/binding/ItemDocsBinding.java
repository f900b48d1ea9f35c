/*
 * Holds a document row's five child views and its root. There is no static bind method, so the
 * adapter passes views in directly and nothing checks them for null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import view.provider.ViewProvider;

/**
 * A document row (item_docs): date, image, menu, name and size over a root the user taps. Its
 * listeners also read the root as rootLayout and rootView.
 */
public final class ItemDocsBinding implements ViewProvider {
    public final RelativeLayout root;
    public final TextView date;
    public final ImageView image;
    public final ImageView menu;
    public final TextView name;
    public final TextView size;

    public final View rootLayout;
    public final View rootView;

    public ItemDocsBinding(RelativeLayout root, TextView date, ImageView image, ImageView menu, TextView name, TextView size) {
        this.root = root;
        this.date = date;
        this.image = image;
        this.menu = menu;
        this.name = name;
        this.size = size;
        // rootLayout and rootView are the row root itself, so a listener on either covers the
        // whole row.
        this.rootLayout = root;
        this.rootView = root;
    }

    @Override
    public View getView() {
        return root;
    }
}
