/*
 * Paint subclass whose behaviour depends on a mode fixed at construction. In mode 0, alpha is
 * clamped to 0..255 and text locale changes are ignored. Other modes pass both calls straight
 * through to Paint. The PorterDuff constructor creates an anti-aliased mode-0 paint with that
 * transfer mode.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import app.graphics.Constants;

public final class CompatPaint extends Paint {
    /**
     * 0 turns on the clamping and locale suppression; any other value keeps the plain Paint
     * behaviour.
     */
    public final int mode;

    public CompatPaint() {
        this.mode = 0;
    }

    @Override
    public void setAlpha(int i) {
        PointF pointF;
        switch (this.mode) {
            case 0:
                // Before API 30 the alpha is written into the color directly
                if (Build.VERSION.SDK_INT < 30) {
                    int color = getColor();
                    pointF = Constants.POINT;
                    // The clamped alpha replaces the top byte and the RGB bits are kept; for
                    // example, i=300 on 0x80FF0000 clamps to 255 and gives 0xFFFF0000.
                    setColor(((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215)));
                    return;
                }
                pointF = Constants.POINT;
                super.setAlpha(Math.max(0, Math.min(255, i)));
                return;
            default:
                super.setAlpha(i);
                return;
        }
    }

    private final void ignoreLocales(LocaleList localeList) {
    }

    public CompatPaint(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                // Mode 0 drops the locale list, leaving the paint's current locales in place.
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    public CompatPaint(PorterDuff.Mode mode) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        super(1);
        this.mode = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }
}
