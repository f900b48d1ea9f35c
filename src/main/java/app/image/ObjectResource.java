/*
 * A Glide Resource wrapping one File, Bitmap or byte array; kind (0, 1 or 2) is set by whichever
 * constructor ran and steers each override. get returns the stored value and getResourceClass
 * reports its type, while getSize reports the length for an array, the size from BitmapSizes for a
 * bitmap, and a fixed 1 for a file.
 */
package app.image;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;

import java.io.File;

import strings.StringDecoder;

import bitmap.BitmapSizes;

public final class ObjectResource implements Resource
{
    public final int kind;
    public final Object value;

    public ObjectResource(final byte[] array) {
        this.kind = 2;
        StringDecoder.requireNonNull(array, "Argument must not be null");
        this.value = array;
    }

    // Empty hooks, never called.
    private final void releaseFile() {}

    private final void releaseBitmap() {}

    private final void releaseBytes() {}

    @Override
    public final Class getResourceClass() {
        // A File reports the value's runtime class, so a File subclass is reported as itself.
        switch (this.kind) {
            default: {
                return byte[].class;
            }
            case 1: {
                return Bitmap.class;
            }
            case 0: {
                return this.value.getClass();
            }
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.value;
            }
            case 2: {
                return (byte[])this.value;
            }
            case 1: {
                return (Bitmap)this.value;
            }
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            default: {
                // Reached for kind 2: a 4096-byte array reports 4096.
                return ((byte[])this.value).length;
            }
            case 1: {
                return BitmapSizes.getBitmapSize((Bitmap)this.value);
            }
            case 0: {
                return 1;
            }
        }
    }

    public ObjectResource(final File value) {
        this.kind = 0;
        StringDecoder.requireNonNull(value, "Argument must not be null");
        this.value = value;
    }

    /**
     * Unlike the File and byte array constructors, this one stores the value without calling
     * requireNonNull.
     */
    public ObjectResource(final Bitmap value) {
        this.kind = 1;
        this.value = value;
    }

    @Override
    public final void recycle() {
        final int kind = this.kind;
    }
}
