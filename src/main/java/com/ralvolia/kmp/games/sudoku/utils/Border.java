package com.ralvolia.kmp.games.sudoku.utils;

import androidx.activity.compose.m_2;
import androidx.compose.ui.graphics.x_2;

import kotlin.ULong;

import format.FloatFormatter;

/**
 * Immutable pair of stroke width and color, compared and hashed by both fields.
 */
public final class Border {
    public final float strokeWidth;
    public final long color;

    public Border(float strokeWidth, long color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Border)) {
            return false;
        }
        Border border = (Border) o;
        if (!FloatFormatter.equal(this.strokeWidth, border.strokeWidth)) {
            return false;
        }
        int i = x_2.l;
        // The color long is compared as an unsigned value via ULong, not through Border's own
        // equality.
        if (!ULong.equals_impl0(this.color, border.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: result = hash(strokeWidth) * 31 + hash(color), using the same two fields equals
        // compares.
        int result = Float.hashCode(this.strokeWidth) * 31;
        int i = x_2.l;
        return ULong.hashCode_impl(this.color) + result;
    }

    @Override
    public final String toString() {
        // Output looks like "Border(strokeWidth=<w>, color=<c>)", with both parts formatted by
        // helpers.
        return m_2.t("Border(strokeWidth=", FloatFormatter.format(this.strokeWidth), ", color=", x_2.h(this.color), ")");
    }
}
