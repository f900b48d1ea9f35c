package app.media.cleanup;

import java.io.File;

public final class IsFileFunction extends Cg3XrUfUAl7.xKpp9vIVpZ6_2 implements osq2llRo.PQkb5w11_2 {

    public static final IsFileFunction INSTANCE;

    static {
        INSTANCE = new IsFileFunction(1);
    }

    @Override
    public final Object lIJ1IvX4prZV(final Object value) {
        File file = (File) value;
        return file.isFile();
    }

    public IsFileFunction(int arity) {
        super(arity);
    }
}
