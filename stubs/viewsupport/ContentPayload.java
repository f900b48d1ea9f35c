package viewsupport;

import androidx.core.view.ContentInfoCompat;

/** Stand-in: androidx's ContentInfoCompat (the content a view receives) under the name the merged code uses. */
public final class ContentPayload {
    public final ContentInfoCompat content;

    public ContentPayload(ContentInfoCompat content) {
        this.content = content;
    }
}
