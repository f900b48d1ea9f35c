/*
 * Binds the cleaning animation screen's root, animation view and label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import view.provider.BindingSource;

/**
 * Holds a Lottie animation view and its label. Fields are final and fixed at construction.
 */
public final class CleaningBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final LottieAnimationView animation;
	public final TextView labelText;
	/** The label, as the cleaning progress listener names it. */
	public final TextView text;
	
	public CleaningBinding(ConstraintLayout rootLayout, LottieAnimationView animation, TextView labelText) {
		this.rootLayout = rootLayout;
		this.animation = animation;
		this.labelText = labelText;
		// Both label names refer to the same view, so the progress listener's writes show in
		// labelText.
		this.text = labelText;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
