/*
 * Delegates formatting to a DecimalFormat field that must be assigned before format runs.
 */
package app.format;

import java.text.DecimalFormat;

public final class DecimalFormatter extends FloatFormatter {
    public DecimalFormat formatter;
    public int decimals;

    @Override
    public String format(float value) {
        return this.formatter.format(value);
    }
}
