/*
 * Click handler that hides the root RelativeLayout of a held ControlsBinding by setting it to
 * GONE. The kind value picks a switch branch, and each branch runs the same null check and then
 * hides the view.
 */
package app.filelist;

import android.view.View;
import android.widget.RelativeLayout;

import app.ui.binding.DrawerSource.ControlsBinding;

import UiHelper.Checks;

import strings.StringDecoder;

public final class DismissRelativeLayoutListener implements View.OnClickListener {
    public final int kind;
    public final ControlsBinding target;

    /**
     * Stores the binding whose root gets hidden and the kind used by onClick. The binding is not
     * checked here; it is checked only when a click arrives.
     */
    public DismissRelativeLayoutListener(ControlsBinding ControlsBinding, int i) {
        this.kind = i;
        this.target = ControlsBinding;
    }

    @Override
    public final void onClick(View view) {
        ControlsBinding controlsBinding = this.target;
        // Any kind value, zero or otherwise, ends with the same view hidden. GONE also takes the
        // view out of layout, so the surrounding views reflow into its space.
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(controlsBinding,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                ((RelativeLayout) controlsBinding.rootLayout).setVisibility(View.GONE);
                return;
            default:
                Checks.checkNotNullParameter(controlsBinding,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((RelativeLayout) controlsBinding.rootLayout).setVisibility(View.GONE);
                return;
        }
    }
}
