package com.google.android.material.search;

import android.content.Context;
import android.view.View;

/** Stand-in: material's search bar (material 1.8 and later; the build keeps 1.4), with the constant a merged listener reads. */
public class SearchBar extends View {
    public static int o1HglKL;

    /**
     * Material's SearchBar extends Toolbar, not View.
     */
    public SearchBar(Context context) {
        super(context);
    }
}
