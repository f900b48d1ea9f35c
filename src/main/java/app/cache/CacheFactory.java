/*
 * Supplies a fresh FileScanner on each invoke call, with the shared INITIALIZER instance serving
 * as a no-argument factory function.
 */
package app.cache;

import kotlin.jvm.functions.Function0;

import UiHelper.LambdaImpl;

public final class CacheFactory extends LambdaImpl implements Function0 {

    public static final CacheFactory INITIALIZER = new CacheFactory(0);

    public CacheFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new FileScanner();
    }
}
