package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's {@code Legend} (this stand-in draws none). */
public class Legend extends ComponentBase {
}
