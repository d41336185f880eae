/*
 * Holds one moving object's position, size and speed. x, y and speed are mutable in place, while
 * size is fixed at construction. Equality and hashing cover all four fields, so moving an instance
 * changes its hash and can lose it inside a hash-based collection.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

public final class MeteoroidState {
    public float x;
    public float y;
    public final float size;
    public float speed;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeteoroidState)) {
            return false;
        }
        MeteoroidState meteoroidState = (MeteoroidState) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        return Float.compare(this.x, meteoroidState.x) == 0 && Float.compare(this.y, meteoroidState.y) == 0 && Float.compare(this.size, meteoroidState.size) == 0 && Float.compare(this.speed, meteoroidState.speed) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order x, y, size, speed, each step multiplying by 31. Swapping x
        // and y therefore usually changes the result.
        int hash = Float.hashCode(this.x) * 31;
        int withY = (Float.hashCode(this.y) + hash) * 31;
        int withSize = (Float.hashCode(this.size) + withY) * 31;
        return Float.hashCode(this.speed) + withSize;
    }

    @Override
    public final String toString() {
        float x = this.x;
        float y = this.y;
        float speed = this.speed;
        // The label reads Meteoroid, not the class name.
        return "Meteoroid(x=" + x + ", y=" + y + ", size=" + this.size + ", speed=" + speed + ")";
    }

    public MeteoroidState(float x, float y, float size, float speed) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.speed = speed;
    }
}
