/*
 * Holds one shared instance, created when the class is first initialized.
 */
package app.model;

public final class ConstantsHolder
{
    public static final ConstantsHolder INSTANCE = new ConstantsHolder();
}
