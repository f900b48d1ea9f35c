/*
 * Glide Transformation that returns every resource unchanged, used through the shared INSTANCE.
 */
package app.glide.transform;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writes nothing into the digest, so cache keys do not change whether or not this
     * transformation is applied.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    // Returns the resource unchanged
    @Override
    public final Resource transform(Context context, Resource resource, int outputWidth, int outputHeight) {
        return resource;
    }
}
