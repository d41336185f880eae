/*
 * Reads and prints sizes packed into a long, with width in the high 32 bits and height in the low
 * 32 bits. One fixed long value marks an unspecified size. Every getter and isEmpty throw
 * IllegalStateException on that value, while toString2 prints Size.Unspecified instead. Equality
 * is bit equality of the packed value.
 */
package app.compose.geometry;

import app.support.AppsHeaderComposable;

public final class Size2 {
    public final long packedValue;

    public Size2(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final float getHeight(long j) {
        if (j != 9205357640488583168L) {
            return Float.intBitsToFloat((int) (j & 4294967295L));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final float getMinDimension(long j) {
        if (j != 9205357640488583168L) {
            // Masking with Integer.MAX_VALUE clears each float's sign bit, so the minimum is taken
            // over magnitudes. A width of -3 and a height of 2 gives 2.
            return Math.min(Float.intBitsToFloat((int) ((j >> 32) & Integer.MAX_VALUE)), Float.intBitsToFloat((int) (j & Integer.MAX_VALUE)));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final float getWidth(long j) {
        if (j != 9205357640488583168L) {
            return Float.intBitsToFloat((int) (j >> 32));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final boolean isEmpty(long j) {
        if (j == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Negative halves are cleared, so a size is empty when either dimension is zero or negative.
        long j2 = j & ~(((0x8000000080000000L & j) >>> 31) * -1);
        return (j2 & 0xffffffffL & j2 >>> 32) == 0L;
    }

    public static String toString2(long j) {
        if (j != 9205357640488583168L) {
            return "Size(" + AppsHeaderComposable.formatFloat(getWidth(j)) + ", " + AppsHeaderComposable.formatFloat(getHeight(j)) + ")";
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Size2) {
            long j = ((Size2) obj).packedValue;
            return this.packedValue == j;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString2(this.packedValue);
    }
}
