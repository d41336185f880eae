/*
 * A Paint subclass whose behaviour depends on a variant fixed at construction. Variant 0 routes
 * alpha through ColorMath.clampAlpha and drops text-locale changes; any other variant passes both
 * calls straight to Paint.
 */
package app.paint;

import app.drawing.ColorMath;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class CompatPaint extends Paint {
    public final int variant;

    public CompatPaint() {
        super();
        this.variant = 0;
    }

    public CompatPaint(int flags, int variant) {
        super(flags);
        this.variant = variant;
    }

    /**
     * Flag value 1 is Paint.ANTI_ALIAS_FLAG; the given mode is installed as the transfer mode.
     */
    public CompatPaint(PorterDuff.Mode src) {
        super(1);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(src));
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        switch (this.variant) {
            case 0:
                if (Build.VERSION.SDK_INT >= 30) {
                    super.setAlpha(ColorMath.clampAlpha(i));
                    return;
                } else {
                    int color = getColor();
                    setColor((ColorMath.clampAlpha(i) << 24) | (color & 16777215));
                    return;
                }
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList locales) {
        switch (this.variant) {
            // Variant 0 ignores the requested locales, so the paint keeps its current text
            // locales.
            case 0:
                break;
            default:
                super.setTextLocales(locales);
                break;
        }
    }
}
