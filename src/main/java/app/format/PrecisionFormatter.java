/*
 * Formats floats with thousands grouping and a fixed count of decimal places chosen by
 * setPrecision.
 */
package app.format;

import java.text.DecimalFormat;

public final class PrecisionFormatter extends FloatFormatter {
    public DecimalFormat formatter;

    @Override
    public String format(float value) {

        return this.formatter.format(value);
    }

    public final void setPrecision(int precision) {
        StringBuffer sb = new StringBuffer();

        // The decimal point is only added when at least one decimal place is wanted
        for (int i = 0; i < precision; ++i) {
            if (i == 0) {
                sb.append(".");
            }

            sb.append("0");
        }

        // For precision 2 the pattern ends in 0.00, so 1234.5 prints as 1,234.50 with comma
        // grouping; zero or negative precision gives whole numbers.
        this.formatter = new DecimalFormat("###,###,###,##0" + sb.toString());
    }

    public PrecisionFormatter(int precision) {
        super();

        this.setPrecision(precision);
    }
}
