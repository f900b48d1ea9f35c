package app.animation.spring;

/**
 * Stand-in: dynamicanimation's {@code FloatPropertyCompat} (a float property of an object) under the name
 * {@code ViewFloatProperty} and {@code SpringAnimation} use.
 */
public abstract class EmojiFontLoader {
    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);
}
