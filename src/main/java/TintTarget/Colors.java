package TintTarget;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Loads the app's colours for the network traffic chart. */
public final class Colors {
    private Colors() {
    }

    public static int get(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
