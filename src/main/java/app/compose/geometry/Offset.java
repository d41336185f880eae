/*
 * Does 2D point and vector math on offsets packed into a long. The static methods unpack with getX
 * and getY, work on the floats, and repack with Float.floatToRawIntBits, so callers can pass plain
 * longs around. The Offset object only wraps one such long to give it equals, hashCode and
 * toString. Equality everywhere is bit equality of the packed value, so 0.0f and -0.0f coordinates
 * count as different.
 */
package app.compose.geometry;

import app.support.AppsHeaderComposable;

public final class Offset {
    // x in the high 32 bits, y in the low 32 bits, both as raw float bits.
    public final long packedValue;

    public Offset(long j) {
        this.packedValue = j;
    }

    /**
     * Bit 2 of i takes y from j instead of f. For example, copy(j, 5f, 1) keeps j's x and sets y
     * to 5.
     */
    public static long copy(long j, float f, int i) {
        float x = (i & 1) != 0 ? getX(j) : 0.0f;
        if ((i & 2) != 0) {
            f = getY(j);
        }
        // The low half is masked to 32 bits so that a negative y bit pattern does not sign-extend
        // over the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL;
    }

    /**
     * Divides both coordinates by f. An f of 0 follows float rules and gives infinities or NaN
     * instead of throwing.
     */
    public static final long divide(float f, long j) {
        return (long) Float.floatToRawIntBits(getX(j) / f) << 32 | Float.floatToRawIntBits(getY(j) / f) & 0xffffffffL;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Returns the Euclidean length from the origin, so (3, 4) gives 5. getDistanceSquared returns
     * the same sum without the square root.
     */
    public static final float getDistance(long j) {
        return (float) Math.sqrt((getY(j) * getY(j)) + (getX(j) * getX(j)));
    }

    public static final float getDistanceSquared(long j) {
        return (getY(j) * getY(j)) + (getX(j) * getX(j));
    }

    /**
     * The arithmetic shift followed by the int cast keeps only the high 32 bits.
     */
    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final boolean isSpecified(long j) {
        // Bitwise NaN test on both packed coordinates.
        long j2 = j & 0x7fffffff7fffffffL;
        return (~j2 & j2 - 9187343246269874177L & 0x8000000080000000L) == -9223372034707292160L;
    }

    public static final long minus(long j, long j2) {
        return (long) Float.floatToRawIntBits(getX(j) - getX(j2)) << 32 | Float.floatToRawIntBits(getY(j) - getY(j2)) & 0xffffffffL;
    }

    /**
     * Adds component by component, so (1, 2) plus (3, 4) packs (4, 6).
     */
    public static final long plus(long j, long j2) {
        return (long) Float.floatToRawIntBits(getX(j2) + getX(j)) << 32 | Float.floatToRawIntBits(getY(j2) + getY(j)) & 0xffffffffL;
    }

    public static final long times(float f, long j) {
        return (long) Float.floatToRawIntBits(getX(j) * f) << 32 | Float.floatToRawIntBits(getY(j) * f) & 0xffffffffL;
    }

    public static String toStringOf(long j) {
        // Any value for which isSpecified is false prints as Offset.Unspecified.
        if (isSpecified(j)) {
            return "Offset(" + AppsHeaderComposable.formatFloat(getX(j)) + ", " + AppsHeaderComposable.formatFloat(getY(j)) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Offset) {
            long j = ((Offset) obj).packedValue;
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
        return toStringOf(this.packedValue);
    }
}
