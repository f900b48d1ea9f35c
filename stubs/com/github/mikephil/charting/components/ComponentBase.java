package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's {@code ComponentBase}: a chart part that can be switched off. */
public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
