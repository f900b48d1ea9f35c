/*
 * Wraps the views of the quick scanning layout: inflate builds the view tree without attaching it,
 * optionally adds it to a parent, and then calls bind. bind looks up the Lottie animation and the
 * label and hands them, with the root, to the constructor. getView returns the root to whoever
 * hosts the card.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import clean.xxx.cleaner.R;
import view.provider.BindingSource;

/**
 * Has the same fields as CleaningBinding: a Lottie view and a label under a ConstraintLayout
 * root.
 */
public final class AnimationCardBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final LottieAnimationView animation;
	public final TextView labelText;
	/** The label, as the scanning animation names it. */
	public final TextView text;
	
	public AnimationCardBinding(ConstraintLayout rootLayout, LottieAnimationView animation, TextView labelText) {
		this.rootLayout = rootLayout;
		this.animation = animation;
		this.labelText = labelText;
		this.text = labelText;
	}
	
	public static AnimationCardBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	/**
	 * Inflating against parent with attachToRoot false lets the root take layout params from the
	 * parent without adding it. The addView below does the attaching, so attachToParent true needs
	 * a non-null parent.
	 */
	public static AnimationCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.asc_activity_quick_scanning, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	/**
	 * rootView must be the layout's ConstraintLayout root, or the cast in the return throws
	 * ClassCastException.
	 */
	public static AnimationCardBinding bind(View rootView) {
		LottieAnimationView animation = BindingViews.require(rootView, R.id.animation);
		TextView labelText = BindingViews.require(rootView, R.id.label_text);
		return new AnimationCardBinding((ConstraintLayout) rootView, animation, labelText);
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
