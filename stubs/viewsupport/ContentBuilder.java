package viewsupport;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in: androidx ContentInfoCompat's builder as the merged input-connection code fills it. */
public interface ContentBuilder {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    ContentPayload build();
}
