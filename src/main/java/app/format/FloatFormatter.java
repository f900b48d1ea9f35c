/*
 * Base type for objects that turn a float into display text.
 */
package app.format;

public abstract class FloatFormatter {
    public abstract String format(float value);
}
