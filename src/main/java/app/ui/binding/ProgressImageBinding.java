/*
 * Holds a ConstraintLayout root with a progress bar, an image and a label, filled by a constructor
 * that callers give views they have already found. There is no inflate or bind here, and getView
 * only returns the root to the host.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import view.provider.BindingSource;

public final class ProgressImageBinding implements BindingSource.ViewProvider {
	public final ConstraintLayout rootLayout;
	public final ProgressBar progressBar;
	public final ImageView progressImage;
	public final TextView labelText;
	
	public ProgressImageBinding(ConstraintLayout rootLayout, ProgressBar progressBar, ImageView progressImage, TextView labelText) {
		this.rootLayout = rootLayout;
		this.progressBar = progressBar;
		this.progressImage = progressImage;
		this.labelText = labelText;
	}
	
	@Override
	public final View getView() {
		return rootLayout;
	}
}
