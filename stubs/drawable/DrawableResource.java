package drawable;

import android.graphics.drawable.Drawable;

/**
 * Stand-in: Glide's package-private {@code NonOwnedDrawableResource} (a Drawable resource Glide does not recycle) under the
 * name {@code app.image.ResourceFactory} uses; {@code kind} is the shrinker's merged-class tag, kept and unused.
 */
public final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    public final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        super(drawable);
        this.kind = kind;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
