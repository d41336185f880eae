/*
 * Replays one of two composables from stored values: kind 1 calls RatingBarKt.RatingBar and kind 0
 * calls BranoLinUi.HintButton. Each constructor fixes its own kind and fills the shared generic
 * fields in a different layout. The meaning of intA, intB and the three objects therefore depends
 * on which constructor built the instance.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import easy.launcher.workspace.components.ratingbar.RatingBarColors;
import easy.launcher.workspace.components.ratingbar.RatingBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RatingBarLambda implements Function2 {
    public final int kind;
    public final float floatA;
    /**
     * For kind 1 this is a plain RatingBar argument. For kind 0 it holds the changed mask, so a
     * stored 2 becomes 3 before updateChangedFlags.
     */
    public final int intA;
    public final float floatB;
    public final float floatC;
    public final boolean flagA;
    /**
     * For kind 1 this is the changed mask that invoke ORs with 1. For kind 0 it is handed to
     * HintButton unchanged as the last argument.
     */
    public final int intB;
    public final Object objA;
    public final Object objB;
    public final Object objC;

    /**
     * Builds the RatingBar form: objA holds the colors, and objB and objC hold the two painters,
     * matching the casts in the default branch.
     */
    public RatingBarLambda(float floatA, int intA, float floatB, float floatC, boolean flagA, RatingBarColors ratingBarColors, androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.ui.graphics.painter.Painter secondPainter, int intB) {
        this.kind = 1;
        this.floatA = floatA;
        this.intA = intA;
        this.floatB = floatB;
        this.floatC = floatC;
        this.flagA = flagA;
        this.objA = ratingBarColors;
        this.objB = painter;
        this.objC = secondPainter;
        this.intB = intB;
    }

    /**
     * Builds the HintButton form: objA holds the modifier, objB the String and objC the click
     * callback, matching the casts in case 0.
     */
    public RatingBarLambda(androidx.compose.ui.Modifier modifier, float floatA, float floatB, float floatC, boolean flagA, String str, Function0 function0, int intA, int intB) {
        this.kind = 0;
        this.objA = modifier;
        this.floatA = floatA;
        this.floatB = floatB;
        this.floatC = floatC;
        this.flagA = flagA;
        this.objB = str;
        this.objC = function0;
        this.intA = intA;
        this.intB = intB;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.HintButton((androidx.compose.ui.Modifier) this.objA, this.floatA, this.floatB, this.floatC, this.flagA, (String) this.objB, (Function0) this.objC, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intA | 1), this.intB);
                return Unit.INSTANCE;
            // The constructors only ever set kind to 0 or 1, so this branch serves kind 1.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                RatingBarKt.RatingBar(this.floatA, this.intA, this.floatB, this.floatC, this.flagA, (RatingBarColors) this.objA, (androidx.compose.ui.graphics.painter.Painter) this.objB, (androidx.compose.ui.graphics.painter.Painter) this.objC, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.intB | 1));
                return Unit.INSTANCE;
        }
    }
}
