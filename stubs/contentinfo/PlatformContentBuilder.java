package contentinfo;

import android.content.ClipData;

import viewsupport.CompatContentBuilder;
import viewsupport.ContentBuilder;

/** Stand-in: androidx ContentInfoCompat's builder for Android 12 and later; builds the same content as the compat one. */
public final class PlatformContentBuilder implements ContentBuilder {
    /**
     * Wraps the compat builder; androidx here wraps the platform's ContentInfo.Builder.
     */
    private final CompatContentBuilder builder = new CompatContentBuilder();

    public PlatformContentBuilder(ClipData clip, int source) {
        builder.clip = clip;
        builder.source = source;
    }

    @Override
    public void setLinkUri(android.net.Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(android.os.Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public viewsupport.ContentPayload build() {
        return builder.build();
    }
}
