/*
 * Immutable value holding a width in a, a height in c and a flag in b; the two-argument
 * constructor sets b to true.
 */
package com.valtator.render;

public final class e_2 {
    public final int a;
    public final int c;
    public final boolean b;

    public e_2(int width, int height) {
        this.a = width;
        this.c = height;
        this.b = true;
    }

    public e_2(int width, boolean fixed, int height) {
        this.a = width;
        this.b = fixed;
        this.c = height;
    }
}
