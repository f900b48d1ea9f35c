package app.cache;

import functions.Callback;

import UiHelper.LambdaImpl;

public final class CacheFactory extends LambdaImpl implements Callback {

    public static final CacheFactory instance = new CacheFactory(0);

    public CacheFactory(int i) {
        super(i);
    }

    @Override
    public final Object call() {
        return new FileScanner();
    }
}
