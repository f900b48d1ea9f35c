package app.media.cleanup;

public final class CacheFactory extends Cg3XrUfUAl7.xKpp9vIVpZ6_2 implements osq2llRo.Q61NtJ63A7s_2 {
    public static final CacheFactory INSTANCE = new CacheFactory(0);

    public CacheFactory(int i) {
        super(i);
    }

    @Override
    public final Object et8t75W() {
        return new AudioRepository();
    }
}
