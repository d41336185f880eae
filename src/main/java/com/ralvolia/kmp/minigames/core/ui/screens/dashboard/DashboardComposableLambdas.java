/*
 * Builds a fixed set of ComposableLambda instances in the static initializer, before any code can
 * read the public fields. Each one wraps a singleton content object through
 * composableLambdaInstance. Every call gets a distinct fixed integer key and false as its second
 * argument. The fields are final, so every reader sees the same nine shared instances.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DashboardComposableLambdas {

    public static final ComposableLambda composableLambda1;
    public static final ComposableLambda composableLambda2;
    public static final ComposableLambda composableLambda3;
    public static final ComposableLambda composableLambda4;
    public static final ComposableLambda composableLambda5;
    public static final ComposableLambda composableLambda6;
    public static final ComposableLambda composableLambda7;
    public static final ComposableLambda composableLambda8;
    public static final ComposableLambda composableLambda9;

    static {
        // DashboardSlotContent supplies five of the nine wrapped contents (icon, text, prize,
        // extra spin and image); the other four come from the hint-card and hint-content
        // singletons.
        DashboardSlotContent iconContent = DashboardSlotContent.iconContent;
        composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-263664330, false, iconContent);
        DashboardSlotContent textContent = DashboardSlotContent.textContent;
        composableLambda2 = ComposableLambdaKt.composableLambdaInstance(1480440955, false, textContent);
        DashboardBoxContent boxContent = DashboardBoxContent.instance;
        ComposableLambdaKt.composableLambdaInstance(-2022924463, false, boxContent);
        WordPuzzleHintCard wordPuzzleHintCard = WordPuzzleHintCard.instance;
        composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-21339613, false, wordPuzzleHintCard);
        DashboardSlotContent prizeContent = DashboardSlotContent.prizeContent;
        composableLambda4 = ComposableLambdaKt.composableLambdaInstance(242681252, false, prizeContent);
        BranoLinHintCard branoLinHintCard = BranoLinHintCard.instance;
        composableLambda5 = ComposableLambdaKt.composableLambdaInstance(506702117, false, branoLinHintCard);
        SudokuHintCard sudokuHintCard = SudokuHintCard.instance;
        composableLambda6 = ComposableLambdaKt.composableLambdaInstance(770722982, false, sudokuHintCard);
        DashboardSlotContent extraSpinContent = DashboardSlotContent.extraSpinContent;
        composableLambda7 = ComposableLambdaKt.composableLambdaInstance(1034743847, false, extraSpinContent);
        WordPuzzleHintContent wordPuzzleHintContent = WordPuzzleHintContent.INSTANCE;
        composableLambda8 = ComposableLambdaKt.composableLambdaInstance(1298764712, false, wordPuzzleHintContent);
        DashboardSlotContent imageContent = DashboardSlotContent.imageContent;
        composableLambda9 = ComposableLambdaKt.composableLambdaInstance(1032755669, false, imageContent);
    }
}
