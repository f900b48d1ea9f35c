package com.google.android.material.bottomappbar;

import com.google.android.material.animation.TransformationCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Stand-in: BottomAppBar's FAB transformation callback under its shrunk name, as app.ui.fab.FabAnchorKey holds it. */
public interface o00RE9_2 extends TransformationCallback<FloatingActionButton> {
}
