package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

/**
 * Stand-in: material's bottom-sheet drag handle (material 1.8 and later; the build keeps 1.4), with the members a merged
 * accessibility action reads under their shrunk names. The app shows no bottom sheet with a handle: it has no sheet to
 * expand or collapse, and its action reports that it did nothing.
 */
public class BottomSheetDragHandleView extends View {
    public static int F7if4B;

    /**
     * Material's handle extends AppCompatImageView, not View.
     */
    public BottomSheetDragHandleView(Context context) {
        super(context);
    }

    public boolean o00RE9() {
        return false;
    }
}
