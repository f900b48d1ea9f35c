package graphics;

import androidx.core.graphics.ColorUtils;

/** Stand-in: androidx core's {@code ColorUtils.compositeColors} under the name DrawableTintHelper calls. */
public final class ColorBlender {
    private ColorBlender() {
    }

    public static int blend(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
