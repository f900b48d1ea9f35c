/*
 * Reusable one-argument function that casts its argument to File and returns, boxed, whether that
 * path is an existing regular file.
 */
package app.media.cleanup;

import java.io.File;

public final class IsFileFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final IsFileFunction INSTANCE;

    static {
        INSTANCE = new IsFileFunction(1);
    }

    @Override
    public final Object invoke(final Object value) {
        File file = (File) value;
        return file.isFile();
    }

    public IsFileFunction(int arity) {
        super(arity);
    }
}
