/*
 * Holds one immutable set of 31 float spacings and sizes, plus two fixed icon sizes, with
 * value-style equals, hashCode and toString. The full constructor stores every value as given. The
 * masked constructor takes a defaults mask in place of navButtonHeight, can zero hugeSpacing or
 * logoSize, and then delegates to the full one. equals, hashCode and toString all walk the 31
 * fields in constructor order, so a new field must be added at the same position in both
 * constructors and in all three methods.
 */
package app.ui.theme2;

import androidx.activity.compose.m_2;

import text.StringBuilderParts;

import units.FloatFormatter;

public final class Dimens {
    /**
     * Every field is final and is set exactly once by the full constructor; the masked constructor
     * reaches them only through its this(...) call.
     */
    public final float hugeSpacing;
    public final float largeSpacing;
    public final float largerSpacing;
    public final float largestSpacing;
    public final float logoSize;
    public final float mediumLargeSpacing;
    public final float mediumLargerSpacing;
    public final float mediumLargestSpacing;
    public final float mediumSpacing;
    public final float microSpacing;
    public final float miniSpacing;
    /**
     * Taken as given by the full constructor; DimensDefaults passes 40 there for microDimens,
     * while every object built through the masked constructor gets 48.
     */
    public final float navButtonHeight;
    public final float sizeExtraSmall;
    public final float sizeHuge;
    public final float sizeLarge;
    public final float sizeLarger;
    public final float sizeMedium;
    public final float sizeMediumLarge;
    public final float sizeMicro;
    public final float sizeMini;
    public final float sizeSmall;
    public final float sizeSmaller;
    public final float sizeSmallest;
    public final float sizeXLarge;
    public final float sizeXXLarge;
    public final float sizeXXXLarge;
    public final float smallSpacing;
    public final float smallerSpacing;
    public final float smallestSpacing;
    public final float xLargeSpacing;
    public final float xSmallSpacing;
    /** The games' round icon buttons (their top bars' theme and help buttons) and the icons in them; the same in every set. */
    public final float iconButtonSize = 40.0F;
    /**
     * These two are fixed initializers that no constructor sets, and none of equals, hashCode or
     * toString reads them, so they never affect equality, hashing or the printed form.
     */
    public final float iconSize = 24.0F;

    /**
     * Assigns each argument to the same-named field with no checks, so negative, NaN or
     * out-of-order values are kept as given. All 31 parameters are floats, so a positional caller
     * that skips or swaps one shifts every later value into the wrong field without any compile
     * error.
     */
    public Dimens(float microSpacing,
                  float miniSpacing,
                  float xSmallSpacing,
                  float smallSpacing,
                  float smallerSpacing,
                  float smallestSpacing,
                  float mediumSpacing,
                  float mediumLargeSpacing,
                  float mediumLargerSpacing,
                  float mediumLargestSpacing,
                  float largeSpacing,
                  float largerSpacing,
                  float largestSpacing,
                  float xLargeSpacing,
                  float hugeSpacing,
                  float navButtonHeight,
                  float logoSize,
                  float sizeMicro,
                  float sizeMini,
                  float sizeExtraSmall,
                  float sizeSmall,
                  float sizeSmaller,
                  float sizeSmallest,
                  float sizeMedium,
                  float sizeMediumLarge,
                  float sizeLarge,
                  float sizeLarger,
                  float sizeXLarge,
                  float sizeXXLarge,
                  float sizeXXXLarge,
                  float sizeHuge) {
        this.microSpacing = microSpacing;
        this.miniSpacing = miniSpacing;
        this.xSmallSpacing = xSmallSpacing;
        this.smallSpacing = smallSpacing;
        this.smallerSpacing = smallerSpacing;
        this.smallestSpacing = smallestSpacing;
        this.mediumSpacing = mediumSpacing;
        this.mediumLargeSpacing = mediumLargeSpacing;
        this.mediumLargerSpacing = mediumLargerSpacing;
        this.mediumLargestSpacing = mediumLargestSpacing;
        this.largeSpacing = largeSpacing;
        this.largerSpacing = largerSpacing;
        this.largestSpacing = largestSpacing;
        this.xLargeSpacing = xLargeSpacing;
        this.hugeSpacing = hugeSpacing;
        this.navButtonHeight = navButtonHeight;
        this.logoSize = logoSize;
        this.sizeMicro = sizeMicro;
        this.sizeMini = sizeMini;
        this.sizeExtraSmall = sizeExtraSmall;
        this.sizeSmall = sizeSmall;
        this.sizeSmaller = sizeSmaller;
        this.sizeSmallest = sizeSmallest;
        this.sizeMedium = sizeMedium;
        this.sizeMediumLarge = sizeMediumLarge;
        this.sizeLarge = sizeLarge;
        this.sizeLarger = sizeLarger;
        this.sizeXLarge = sizeXLarge;
        this.sizeXXLarge = sizeXXLarge;
        this.sizeXXXLarge = sizeXXXLarge;
        this.sizeHuge = sizeHuge;
    }

    // Bit 0x4000 of defaultsMask zeroes hugeSpacing, bit 0x10000 zeroes logoSize; navButtonHeight is always 48.
    public Dimens(float microSpacing,
                  float miniSpacing,
                  float xSmallSpacing,
                  float smallSpacing,
                  float smallerSpacing,
                  float smallestSpacing,
                  float mediumSpacing,
                  float mediumLargeSpacing,
                  float mediumLargerSpacing,
                  float mediumLargestSpacing,
                  float largeSpacing,
                  float largerSpacing,
                  float largestSpacing,
                  float xLargeSpacing,
                  float hugeSpacing,
                  float logoSize,
                  float sizeMicro,
                  float sizeMini,
                  float sizeExtraSmall,
                  float sizeSmall,
                  float sizeSmaller,
                  float sizeSmallest,
                  float sizeMedium,
                  float sizeMediumLarge,
                  float sizeLarge,
                  float sizeLarger,
                  float sizeXLarge,
                  float sizeXXLarge,
                  float sizeXXXLarge,
                  float sizeHuge,
                  int defaultsMask) {
        // Example: mask 98304 (0x18000) has bit 0x10000 but not 0x4000, so logoSize becomes 0
        // while hugeSpacing keeps the value passed; mask 49152 (0xC000) has 0x4000 but not
        // 0x10000, so hugeSpacing becomes 0 and logoSize is kept. No other bit, 0x8000 included,
        // is read here, and the int literals 0 and 48 widen to float.
        this(microSpacing, miniSpacing, xSmallSpacing, smallSpacing, smallerSpacing, smallestSpacing, mediumSpacing,
                mediumLargeSpacing, mediumLargerSpacing, mediumLargestSpacing, largeSpacing, largerSpacing,
                largestSpacing, xLargeSpacing, (defaultsMask & 0x4000) != 0 ? 0 : hugeSpacing, 48,
                (defaultsMask & 0x10000) != 0 ? 0 : logoSize, sizeMicro, sizeMini, sizeExtraSmall, sizeSmall,
                sizeSmaller, sizeSmallest, sizeMedium, sizeMediumLarge, sizeLarge, sizeLarger, sizeXLarge,
                sizeXXLarge, sizeXXXLarge, sizeHuge);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first; the instanceof test then also rejects null, so equals(null)
        // returns false.
        if (this == obj)
            return true;
        if (!(obj instanceof Dimens))
            return false;
        Dimens other = (Dimens) obj;
        // Fields are compared with FloatFormatter.equal in constructor order. The first
        // mismatch returns false, and later fields are not checked.
        if (!FloatFormatter.equal(this.microSpacing, ((Dimens) obj).microSpacing))
            return false;
        if (!FloatFormatter.equal(this.miniSpacing, other.miniSpacing))
            return false;
        if (!FloatFormatter.equal(this.xSmallSpacing, other.xSmallSpacing))
            return false;
        if (!FloatFormatter.equal(this.smallSpacing, other.smallSpacing))
            return false;
        if (!FloatFormatter.equal(this.smallerSpacing, other.smallerSpacing))
            return false;
        if (!FloatFormatter.equal(this.smallestSpacing, other.smallestSpacing))
            return false;
        if (!FloatFormatter.equal(this.mediumSpacing, other.mediumSpacing))
            return false;
        if (!FloatFormatter.equal(this.mediumLargeSpacing, other.mediumLargeSpacing))
            return false;
        if (!FloatFormatter.equal(this.mediumLargerSpacing, other.mediumLargerSpacing))
            return false;
        if (!FloatFormatter.equal(this.mediumLargestSpacing, other.mediumLargestSpacing))
            return false;
        if (!FloatFormatter.equal(this.largeSpacing, other.largeSpacing))
            return false;
        if (!FloatFormatter.equal(this.largerSpacing, other.largerSpacing))
            return false;
        if (!FloatFormatter.equal(this.largestSpacing, other.largestSpacing))
            return false;
        if (!FloatFormatter.equal(this.xLargeSpacing, other.xLargeSpacing))
            return false;
        if (!FloatFormatter.equal(this.hugeSpacing, other.hugeSpacing))
            return false;
        // navButtonHeight is compared like any other field, so an object from the masked
        // constructor (48) equals one from the full constructor only if that one was also given
        // 48.
        if (!FloatFormatter.equal(this.navButtonHeight, other.navButtonHeight))
            return false;
        if (!FloatFormatter.equal(this.logoSize, other.logoSize))
            return false;
        if (!FloatFormatter.equal(this.sizeMicro, other.sizeMicro))
            return false;
        if (!FloatFormatter.equal(this.sizeMini, other.sizeMini))
            return false;
        if (!FloatFormatter.equal(this.sizeExtraSmall, other.sizeExtraSmall))
            return false;
        if (!FloatFormatter.equal(this.sizeSmall, other.sizeSmall))
            return false;
        if (!FloatFormatter.equal(this.sizeSmaller, other.sizeSmaller))
            return false;
        if (!FloatFormatter.equal(this.sizeSmallest, other.sizeSmallest))
            return false;
        if (!FloatFormatter.equal(this.sizeMedium, other.sizeMedium))
            return false;
        if (!FloatFormatter.equal(this.sizeMediumLarge, other.sizeMediumLarge))
            return false;
        if (!FloatFormatter.equal(this.sizeLarge, other.sizeLarge))
            return false;
        if (!FloatFormatter.equal(this.sizeLarger, other.sizeLarger))
            return false;
        if (!FloatFormatter.equal(this.sizeXLarge, other.sizeXLarge))
            return false;
        if (!FloatFormatter.equal(this.sizeXXLarge, other.sizeXXLarge))
            return false;
        if (!FloatFormatter.equal(this.sizeXXXLarge, other.sizeXXXLarge))
            return false;

        if (!FloatFormatter.equal(this.sizeHuge, other.sizeHuge))
            return false;
        // Reached only when all 31 fields have passed FloatFormatter.equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with microSpacing's Float.hashCode times 31, in int arithmetic that wraps: for
        // 2.0f the bits are 0x40000000, and times 31 wraps to 0xC0000000, which is -1073741824.
        int result = Float.hashCode(this.microSpacing) * 31;
        // Each following line hands m_2.b one more field, the running result and 31, in the same
        // field order that equals uses, so the two methods must be edited together.
        result = m_2.b(miniSpacing, result, 31);
        result = m_2.b(xSmallSpacing, result, 31);
        result = m_2.b(smallSpacing, result, 31);
        result = m_2.b(smallerSpacing, result, 31);
        result = m_2.b(smallestSpacing, result, 31);
        result = m_2.b(mediumSpacing, result, 31);
        result = m_2.b(mediumLargeSpacing, result, 31);
        result = m_2.b(mediumLargerSpacing, result, 31);
        result = m_2.b(mediumLargestSpacing, result, 31);
        result = m_2.b(largeSpacing, result, 31);
        result = m_2.b(largerSpacing, result, 31);
        result = m_2.b(largestSpacing, result, 31);
        result = m_2.b(xLargeSpacing, result, 31);
        result = m_2.b(hugeSpacing, result, 31);
        result = m_2.b(navButtonHeight, result, 31);
        result = m_2.b(logoSize, result, 31);
        result = m_2.b(sizeMicro, result, 31);
        result = m_2.b(sizeMini, result, 31);
        result = m_2.b(sizeExtraSmall, result, 31);
        result = m_2.b(sizeSmall, result, 31);
        result = m_2.b(sizeSmaller, result, 31);
        result = m_2.b(sizeSmallest, result, 31);
        result = m_2.b(sizeMedium, result, 31);
        result = m_2.b(sizeMediumLarge, result, 31);
        // sizeLarge is folded in without m_2.b: its Float.hashCode is added to result and the sum
        // is multiplied by 31, wrapping on overflow.
        result = (Float.hashCode(this.sizeLarge) + result) * 31;
        result = m_2.b(sizeLarger, result, 31);
        result = m_2.b(sizeXLarge, result, 31);
        result = m_2.b(sizeXXLarge, result, 31);
        result = m_2.b(sizeXXXLarge, result, 31);

        // The last field, sizeHuge, is added with no trailing multiply by 31, and the sum is
        // returned as is.
        return Float.hashCode(this.sizeHuge) + result;
    }

    @Override
    public String toString() {
        // The text alternates labels and formatted values in constructor order, starting with
        // "Dimens(". m_2.B gets the first two label-value pairs and the xSmallSpacing label. Each
        // appendFields call then gets the value for the label the previous call ended on, one more
        // label and value, and the next label, so moving a field means moving its label and value
        // across two calls.
        StringBuilder sb = m_2.B("Dimens(microSpacing=", FloatFormatter.format(this.microSpacing),
                ", miniSpacing=", FloatFormatter.format(this.miniSpacing), ", xSmallSpacing=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.xSmallSpacing), ", smallSpacing=",
                FloatFormatter.format(this.smallSpacing), ", smallerSpacing=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.smallerSpacing), ", smallestSpacing=",
                FloatFormatter.format(this.smallestSpacing), ", mediumSpacing=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.mediumSpacing), ", mediumLargeSpacing=",
                FloatFormatter.format(this.mediumLargeSpacing), ", mediumLargerSpacing=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.mediumLargerSpacing), ", mediumLargestSpacing=",
                FloatFormatter.format(this.mediumLargestSpacing), ", largeSpacing=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.largeSpacing), ", largerSpacing=",
                FloatFormatter.format(this.largerSpacing), ", largestSpacing=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.largestSpacing), ", xLargeSpacing=",
                FloatFormatter.format(this.xLargeSpacing), ", hugeSpacing=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.hugeSpacing), ", navButtonHeight=",
                FloatFormatter.format(this.navButtonHeight), ", logoSize=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.logoSize), ", sizeMicro=",
                FloatFormatter.format(this.sizeMicro), ", sizeMini=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.sizeMini), ", sizeExtraSmall=",
                FloatFormatter.format(this.sizeExtraSmall), ", sizeSmall=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.sizeSmall), ", sizeSmaller=",
                FloatFormatter.format(this.sizeSmaller), ", sizeSmallest=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.sizeSmallest), ", sizeMedium=",
                FloatFormatter.format(this.sizeMedium), ", sizeMediumLarge=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.sizeMediumLarge), ", sizeLarge=",
                FloatFormatter.format(this.sizeLarge), ", sizeLarger=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.sizeLarger), ", sizeXLarge=",
                FloatFormatter.format(this.sizeXLarge), ", sizeXXLarge=");
        StringBuilderParts.appendFields(sb, FloatFormatter.format(this.sizeXXLarge), ", sizeXXXLarge=",
                FloatFormatter.format(this.sizeXXXLarge), ", sizeHuge=");
        // Closes with sizeHuge's formatted value and ")"; every value is formatted by
        // FloatFormatter.format, never printed as a raw float.
        return m_2.v(sb, FloatFormatter.format(this.sizeHuge), ")");
    }
}
