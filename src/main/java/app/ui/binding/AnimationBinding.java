/*
 * Holds the views of one layout, a constraint root with a Lottie animation view and an image view,
 * and returns the root from getView. scanImage is a second reference to the same image view, so
 * both names reach one widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import view.provider.ViewProvider;

public final class AnimationBinding implements ViewProvider {
    public final ConstraintLayout root;
    public final LottieAnimationView animationView;
    public final ImageView imageView;
    /** The rotating scan image, as the big-file scanning screen names imageView. */
    public final ImageView scanImage;

    public AnimationBinding(
            ConstraintLayout root,
            LottieAnimationView animationView,
            ImageView imageView) {
        this.root = root;
        this.animationView = animationView;
        this.imageView = imageView;
        this.scanImage = imageView;
    }

    @Override
    public final View getView() {
        return root;
    }

}
