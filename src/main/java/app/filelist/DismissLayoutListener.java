/*
 * Click handler that hides the root ConstraintLayout of a held FilesBinding by setting it to GONE.
 * The kind value picks a switch branch, and each branch runs the same null check and then hides
 * the view.
 */
package app.filelist;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.drawable.config.FilesBinding;

import UiHelper.Checks;

import strings.StringDecoder;

public final class DismissLayoutListener implements View.OnClickListener {
    public final int kind;
    public final FilesBinding target;

    /**
     * Stores the binding whose root gets hidden and the kind used by onClick. The binding is not
     * checked here; it is checked only when a click arrives.
     */
    public DismissLayoutListener(FilesBinding FilesBinding, int i) {
        this.kind = i;
        this.target = FilesBinding;
    }

    @Override
    public final void onClick(View view) {
        FilesBinding filesBinding = this.target;
        // Any kind value, zero or otherwise, ends with the same view hidden. GONE also takes the
        // view out of layout, so the surrounding views reflow into its space.
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(filesBinding,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                ((ConstraintLayout) filesBinding.rootLayout).setVisibility(View.GONE);
                return;
            default:
                Checks.checkNotNullParameter(filesBinding,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                ((ConstraintLayout) filesBinding.rootLayout).setVisibility(View.GONE);
                return;
        }
    }
}
