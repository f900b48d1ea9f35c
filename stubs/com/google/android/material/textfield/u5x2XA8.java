package com.google.android.material.textfield;

import android.view.View;
import android.widget.TextView;

/** Stand-in: material's drop-down end-icon delegate under its shrunk name: its text view and its end icon. */
public final class u5x2XA8 {
    public TextView u5x2XA8;
    public View Non2960kRL;
}
