package app.glide.transform;

import ai6bE4MV844v.x10X1FJ_2;

import cXY84WtaJM2.B455H2Ce_2;

import com.bumptech.glide.et8t75W_2;

import java.security.MessageDigest;

public final class IdentityTransformation implements B455H2Ce_2 {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final void Q61NtJ63A7s(MessageDigest digest) {
    }

    // Returns the resource unchanged
    @Override
    public final x10X1FJ_2 o00RE9(et8t75W_2 context, x10X1FJ_2 resource, int outputWidth, int outputHeight) {
        return resource;
    }
}
