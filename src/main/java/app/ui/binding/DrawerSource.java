/*
 * Groups the main screen's binding class. ControlsBinding holds three layouts in one type. Each
 * public constructor fills its own slots. The delete panel fixes variant 0, and the other two
 * constructors take the variant from the caller. One private constructor writes every field, so
 * the root aliases always match. Only the delete panel has a static bind method, which requires
 * both buttons under the included root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.main.view.MemoryPerView;
import view.provider.ViewProvider;

/** Holds {@link ControlsBinding}, the binding of the main screen's content, the grid rows and the delete panel. */
public interface DrawerSource {

    /**
     * One binding class for three layouts; {@code variant} tells which one it holds: 0 the delete
     * panel (layout_delete_panel: a cancel and a confirm button over a root that dismisses it),
     * 2 the main screen's content (animation, memory gauge, rotating background), 3 a grid row
     * (item_grid: image, length, selector). A view the variant lacks is null.
     */
    final class ControlsBinding implements ViewProvider {
        /**
         * Fixed at 0 for the delete panel; otherwise stored as the caller passes it, unchecked.
         */
        public final int variant;
        public final View root;
        public final View rootLayout;
        public final View container;
        public final View deleteLayout;

        public final TextView cancelButton;
        public final TextView confirmButton;

        public final ImageView image;
        public final TextView length;
        public final ImageView selector;

        public final LottieAnimationView animView;
        public final MemoryPerView memoryPerView;
        public final ImageView bgRotate;

        /** The delete panel. */
        public ControlsBinding(RelativeLayout root, TextView cancelButton, TextView confirmButton) {
            // The delete panel fills only the two buttons, and every other view field is null.
            this(0, root, cancelButton, confirmButton, null, null, null, null, null, null);
        }

        /** The main screen's content. */
        public ControlsBinding(ConstraintLayout root, LottieAnimationView animView, MemoryPerView memoryPerView, ImageView bgRotate, int variant) {
            // The variant comes from the caller, so a value other than 2 mislabels this content
            // binding.
            this(variant, root, null, null, null, null, null, animView, memoryPerView, bgRotate);
        }

        /** A grid row. */
        public ControlsBinding(RelativeLayout root, ImageView image, TextView length, ImageView selector, int variant) {
            // Likewise, a grid row is only variant 3 if the caller passes 3.
            this(variant, root, null, null, image, length, selector, null, null, null);
        }

        private ControlsBinding(int variant, View root, TextView cancelButton, TextView confirmButton, ImageView image,
                                TextView length, ImageView selector, LottieAnimationView animView,
                                MemoryPerView memoryPerView, ImageView bgRotate) {
            this.variant = variant;
            this.root = root;
            // rootLayout, container and deleteLayout all hold the root. Listeners that dismiss the
            // delete panel by its root get the same view as getView.
            this.rootLayout = root;
            this.container = root;
            this.deleteLayout = root;
            this.cancelButton = cancelButton;
            this.confirmButton = confirmButton;
            this.image = image;
            this.length = length;
            this.selector = selector;
            this.animView = animView;
            this.memoryPerView = memoryPerView;
            this.bgRotate = bgRotate;
        }

        /** Binds an included delete panel. */
        public static ControlsBinding bind(View rootView) {
            TextView cancelButton = BindingViews.require(rootView, R.id.cancel_button);
            TextView confirmButton = BindingViews.require(rootView, R.id.confirm_button);
            // The cast throws ClassCastException if the included root is not a RelativeLayout.
            return new ControlsBinding((RelativeLayout) rootView, cancelButton, confirmButton);
        }

        @Override
        public View getView() {
            return root;
        }
    }
}
