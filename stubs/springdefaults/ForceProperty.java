package springdefaults;

import app.animation.spring.EmojiFontLoader;

/**
 * Stand-in: the {@code FloatPropertyCompat} that {@code app.animation.spring.SpringAnimation} animates when none is
 * given; the object it would read and write is not part of the build, so it reads 0 and writes nothing.
 */
public class ForceProperty extends EmojiFontLoader {
    @Override
    public float getValue(Object object) {
        return 0f;
    }

    @Override
    public void setValue(Object object, float value) {
    }
}
