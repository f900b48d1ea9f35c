package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in: androidx's {@code ContextCompat.getColor} under the name a helper calls it by. */
public final class ColorCompat {
    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
