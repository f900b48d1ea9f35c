package app.ui.fab;

import com.google.android.material.animation.TransformationCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Pairs a FAB with a bottom app bar; equality and hash use only the bottom app bar.
 */
public final class FabAnchorKey {
    public final FloatingActionButton fab;
    public final TransformationCallback<FloatingActionButton> bottomAppBar;

    public FabAnchorKey(FloatingActionButton fab, TransformationCallback<FloatingActionButton> bottomAppBar) {
        this.fab = fab;
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof FabAnchorKey && ((FabAnchorKey) o).bottomAppBar.equals(this.bottomAppBar);
    }

    @Override
    public final int hashCode() {
        return bottomAppBar.hashCode();
    }
}
