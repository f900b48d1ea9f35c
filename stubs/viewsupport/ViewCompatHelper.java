package viewsupport;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Stand-in: androidx ViewCompat's calls and its per-view map under the names the merged code uses. */
public final class ViewCompatHelper {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatHelper() {
    }

    /** What the view did not consume, or null. */
    public static ContentPayload receiveContent(View view, ContentPayload payload) {
        ContentInfoCompat rest = ViewCompat.performReceiveContent(view, payload.content);
        return rest == null ? null : new ContentPayload(rest);
    }
}
