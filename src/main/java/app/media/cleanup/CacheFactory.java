/*
 * Supplies a new MediaCleaner on every invoke, through one shared INSTANCE usable as a
 * zero-argument Kotlin function.
 */
package app.media.cleanup;

public final class CacheFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final CacheFactory INSTANCE = new CacheFactory(0);

    public CacheFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new MediaCleaner();
    }
}
