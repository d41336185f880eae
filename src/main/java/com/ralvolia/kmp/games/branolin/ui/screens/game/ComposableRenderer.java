/*
 * Keeps fifteen values of one type and two flag ints so that a later invoke can pass them on
 * together with a Composer. The mode chosen at construction picks one of two target functions.
 * Both branches share the argument layout and the flag handling, and nothing stored is changed by
 * invoke.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {

    /**
     * The two flag ints are stored raw here and adjusted only inside invoke. The mode is never
     * checked, so any int is accepted and every value other than 0 selects the second target.
     */
    public ComposableRenderer(androidx.compose.runtime.internal.a_2 content1, androidx.compose.runtime.internal.a_2 content2,
            androidx.compose.runtime.internal.a_2 content3, androidx.compose.runtime.internal.a_2 content4,
            androidx.compose.runtime.internal.a_2 content5, androidx.compose.runtime.internal.a_2 content6,
            androidx.compose.runtime.internal.a_2 content7, androidx.compose.runtime.internal.a_2 content8,
            androidx.compose.runtime.internal.a_2 content9, androidx.compose.runtime.internal.a_2 content10,
            androidx.compose.runtime.internal.a_2 content11, androidx.compose.runtime.internal.a_2 content12,
            androidx.compose.runtime.internal.a_2 content13, androidx.compose.runtime.internal.a_2 content14,
            androidx.compose.runtime.internal.a_2 content15, int changedFlags, int changedFlags1, int mode) {
        this.mode = mode;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.content4 = content4;
        this.content5 = content5;
        this.content6 = content6;
        this.content7 = content7;
        this.content8 = content8;
        this.content9 = content9;
        this.content10 = content10;
        this.content11 = content11;
        this.content12 = content12;
        this.content13 = content13;
        this.content14 = content14;
        this.content15 = content15;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    // Re-invokes the screen composable with the captured content and updated change flags
    @Override
    public final Object invoke(Object composer, Object i) {
        Unit unit;
        // The first argument must be a Composer: anything else throws ClassCastException here
        // before any branch runs.
        Composer $composer = (Composer) composer;
        switch (this.mode) {
            case 0: {
                ((Integer) i).intValue();
                // OR-ing in 1 sets the lowest bit whatever the stored value: changedFlags 6
                // becomes 7 and 7 stays 7, and only then does the result go through V.
                int changed = androidx.compose.runtime.d_2.V(this.changedFlags | 1);
                // The second flag word goes to V exactly as stored, with no bit forced, so the two
                // words are treated differently.
                int changed1 = androidx.compose.runtime.d_2.V(this.changedFlags1);
                // Argument order matters: the fifteen values go in constructor order, followed by
                // the composer and then the two converted flag words.
                android.support.v4.media.session.b_2.e(this.content1, this.content2, this.content3, this.content4,
                        this.content5, this.content6, this.content7, this.content8, this.content9, this.content10,
                        this.content11, this.content12, this.content13, this.content14, this.content15, $composer,
                        changed, changed1);
                unit = Unit.INSTANCE;
                break;
            }
            // Every mode other than 0, negative values included, lands here and calls the other
            // target with the same argument layout and the same flag conversion.
            default: {
                ((Integer) i).intValue();
                int changed = androidx.compose.runtime.d_2.V(this.changedFlags | 1);
                int changed1 = androidx.compose.runtime.d_2.V(this.changedFlags1);
                androidx.camera.core.d_2.j(this.content1, this.content2, this.content3, this.content4, this.content5,
                        this.content6, this.content7, this.content8, this.content9, this.content10, this.content11,
                        this.content12, this.content13, this.content14, this.content15, $composer, changed, changed1);
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }

    /**
     * Fixed at construction and read on every invoke to choose the branch.
     */
    public final int mode;
    public final androidx.compose.runtime.internal.a_2 content1;
    public final androidx.compose.runtime.internal.a_2 content2;
    public final androidx.compose.runtime.internal.a_2 content3;
    public final androidx.compose.runtime.internal.a_2 content4;
    public final androidx.compose.runtime.internal.a_2 content5;
    public final androidx.compose.runtime.internal.a_2 content6;
    public final androidx.compose.runtime.internal.a_2 content7;
    public final androidx.compose.runtime.internal.a_2 content8;
    public final androidx.compose.runtime.internal.a_2 content9;
    public final androidx.compose.runtime.internal.a_2 content10;
    public final androidx.compose.runtime.internal.a_2 content11;
    public final androidx.compose.runtime.internal.a_2 content12;
    public final androidx.compose.runtime.internal.a_2 content13;
    public final androidx.compose.runtime.internal.a_2 content14;
    public final androidx.compose.runtime.internal.a_2 content15;
    /**
     * Left untouched; each invoke derives the form with the low bit set from it again.
     */
    public final int changedFlags;
    public final int changedFlags1;
}
