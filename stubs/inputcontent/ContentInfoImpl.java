package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in: androidx InputContentInfoCompat's implementation interface (private there), as the merged code calls it. */
public interface ContentInfoImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object unwrap();

    void requestPermission();
}
