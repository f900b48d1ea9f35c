package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import view.provider.BindingSource;

/**
 * Has the same fields as AnimationBinding2: a Lottie view and a label under a ConstraintLayout
 * root.
 */
public final class AnimationCardBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final LottieAnimationView animation;
	public final TextView labelText;
	
	public AnimationCardBinding(ConstraintLayout rootLayout, LottieAnimationView animation, TextView labelText) {
		this.rootLayout = rootLayout;
		this.animation = animation;
		this.labelText = labelText;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
