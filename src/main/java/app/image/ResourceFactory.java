/*
 * A Glide ResourceDecoder whose kind picks the wrapper: kind 0 wraps a File and kind 1 a Bitmap in
 * ObjectResource, and any other kind wraps a Drawable in DrawableResource. Width, height and
 * options are ignored, and handles accepts every input; its cast rejects a non-null value of the
 * wrong type with ClassCastException.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import drawable.DrawableResource;

import java.io.File;

public final class ResourceFactory implements ResourceDecoder
{
    public final int kind;

    public ResourceFactory(final int n)
    {
        this.kind = n;
    }

    @Override
    public final Resource decode(final Object o, final int n, final int n2, final Options options) {
        switch (this.kind) {
            default: {
                final Drawable drawable = (Drawable)o;
                Resource drawableResource;
                // A null drawable gives a null resource, which the ResourceDecoder contract
                // allows, instead of a wrapper around null.
                if (drawable != null) {
                    drawableResource = new DrawableResource(drawable, 1);
                }
                else {
                    drawableResource = null;
                }
                return drawableResource;
            }
            case 1: {
                return new ObjectResource((Bitmap)o);
            }
            case 0: {
                return new ObjectResource((File)o);
            }
        }
    }

    @Override
    public final boolean handles(final Object o, final Options options) {
        switch (this.kind) {
            default: {
                final Drawable drawable = (Drawable)o;
                return true;
            }
            case 1: {
                final Bitmap bitmap = (Bitmap)o;
                return true;
            }
            case 0: {
                final File file = (File)o;
                return true;
            }
        }
    }
}
