/*
 * Groups the small-layout binding class. HeaderBinding holds a title bar, side menu or device data
 * row. The static bind method chooses between the first two by probing for version_text, while
 * device rows come only through their constructor with a caller-given variant. One private
 * constructor writes every field. The back and title aliases therefore always point at one view
 * each, and fields the variant lacks stay null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import clean.xxx.cleaner.R;
import view.provider.ViewProvider;

/** Holds {@link HeaderBinding}, the binding of the small layouts that screens include or list. */
public interface LayoutSource {

    /**
     * One binding class for three small layouts; {@code variant} tells which one it holds:
     * 0 the title bar (layout_title_bar: a back image and a title), 1 the side menu
     * (layout_side_menu: the drawer panel and its version text), 5 a device data row
     * (item_device_data: a value and its label). Callers name the same view in several ways,
     * so each view is reachable under every name they use; a view the variant lacks is null.
     */
    final class HeaderBinding implements ViewProvider {
        public final int variant;
        public final View root;
        public final View rootView;

        public final ImageView backButton;
        public final ImageView back;
        public final ImageView backImage;
        public final ImageView imageView;

        public final TextView titleText;
        public final TextView title;
        public final TextView titleView;
        public final TextView emptyText;

        public final LinearLayout sideMenu;
        public final LinearLayout layoutNavbar;
        public final TextView versionText;

        public final TextView data;
        public final TextView label;

        /** The title bar. */
        public HeaderBinding(View root, ImageView back, TextView title) {
            // The title bar fixes variant 0, and the side-menu and data slots stay null.
            this(0, root, back, title, null, null, null, null);
        }

        /** The side menu, whose root is the drawer panel. */
        public HeaderBinding(LinearLayout sideMenu, TextView versionText) {
            // The drawer panel is both root and sideMenu, so layoutNavbar, sideMenu and root are
            // one view.
            this(1, sideMenu, null, null, sideMenu, versionText, null, null);
        }

        /** A device data row. */
        public HeaderBinding(LinearLayoutCompat root, AppCompatTextView data, AppCompatTextView label, int variant) {
            // The variant is kept as passed and unchecked, so a device row is only variant 5 if
            // the caller passes 5.
            this(variant, root, null, null, null, null, data, label);
        }

        private HeaderBinding(int variant, View root, ImageView back, TextView title, LinearLayout sideMenu,
                              TextView versionText, TextView data, TextView label) {
            this.variant = variant;
            this.root = root;
            this.rootView = root;
            // backButton, back, backImage and imageView all hold the single back view.
            this.backButton = back;
            this.back = back;
            this.backImage = back;
            this.imageView = back;
            // titleText, title, titleView and emptyText all hold the one title view. Setting the
            // empty text therefore overwrites the title.
            this.titleText = title;
            this.title = title;
            this.titleView = title;
            this.emptyText = title;
            this.sideMenu = sideMenu;
            this.layoutNavbar = sideMenu;
            this.versionText = versionText;
            this.data = data;
            this.label = label;
        }

        /** Binds an included title bar or side menu: a view holding version_text is the side menu. */
        public static HeaderBinding bind(View rootView) {
            // Plain findViewById, not require, since a missing version_text only means the root is
            // not the side menu.
            TextView versionText = rootView.findViewById(R.id.version_text);
            if (versionText != null) {
                // The cast throws ClassCastException if a root holding version_text is not a
                // LinearLayout.
                return new HeaderBinding((LinearLayout) rootView, versionText);
            }
            // With no version_text, back and title are required. A view holding neither makes
            // require throw.
            ImageView back = BindingViews.require(rootView, R.id.back);
            TextView title = BindingViews.require(rootView, R.id.title);
            return new HeaderBinding(rootView, back, title);
        }

        @Override
        public View getView() {
            return root;
        }
    }
}
