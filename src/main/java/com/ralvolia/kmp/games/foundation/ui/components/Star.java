/*
 * Holds a point's position, radius and brightness as floats; equality, hashing and toString use
 * all four, and only x can change after construction.
 */
package com.ralvolia.kmp.games.foundation.ui.components;


public final class Star {
    public final float brightness;
    public final float radius;
    /**
     * Changing x changes equals and hashCode, so x must not be changed on a Star that is in use as
     * a hash key.
     */
    public float x;
    public final float y;

    public Star(float x, float y, float radius, float brightness) {
        this.x = x;
        this.y = y;
        this.radius = radius;
        this.brightness = brightness;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Star)) {
            return false;
        }
        Star star = (Star) other;
        // Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f, which == would
        // not.
        if (Float.compare(this.x, star.x) != 0 || Float.compare(this.y, star.y) != 0) {
            return false;
        }
        if (Float.compare(this.radius, star.radius) != 0) {
            return false;
        }
        return Float.compare(this.brightness, star.brightness) == 0;
    }

    @Override
    public final int hashCode() {
        // The result is ((hx*31 + hy)*31 + hr)*31 + hb, wrapping on int overflow.
        int hash = Float.hashCode(this.x) * 31;
        int hash2 = (Float.hashCode(this.y) + hash) * 31;
        hash = (Float.hashCode(this.radius) + hash2) * 31;
        return Float.hashCode(this.brightness) + hash;
    }

    @Override
    public final String toString() {
        return "Star(x=" + this.x + ", y=" + this.y + ", radius=" + this.radius + ", brightness=" + this.brightness + ")";
    }
}
