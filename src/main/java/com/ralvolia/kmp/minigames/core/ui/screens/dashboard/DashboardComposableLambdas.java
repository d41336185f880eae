package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import androidx.compose.runtime.internal.a_2;

/**
 * Shared wrappers built once when the class loads. Each pairs a fixed integer with one content
 * instance and false.
 */
public abstract class DashboardComposableLambdas {

    public static final a_2 composableLambda1;
    public static final a_2 composableLambda2;
    public static final a_2 composableLambda3;
    public static final a_2 composableLambda4;
    public static final a_2 composableLambda5;
    public static final a_2 composableLambda6;
    public static final a_2 composableLambda7;
    public static final a_2 composableLambda8;
    public static final a_2 composableLambda9;

    static {
        // The integers are different for each wrapper and are passed as written. Each one stays
        // tied to the content it is paired with here.
        DashboardSlotContent iconContent = DashboardSlotContent.iconContent;
        composableLambda1 = new a_2(-263664330, iconContent, false);
        DashboardSlotContent textContent = DashboardSlotContent.textContent;
        composableLambda2 = new a_2(1480440955, textContent, false);
        DashboardBoxContent boxContent = DashboardBoxContent.instance;
        new a_2(-2022924463, boxContent, false);
        WordPuzzleHintCard wordPuzzleHintCard = WordPuzzleHintCard.instance;
        composableLambda3 = new a_2(-21339613, wordPuzzleHintCard, false);
        DashboardSlotContent prizeContent = DashboardSlotContent.prizeContent;
        composableLambda4 = new a_2(242681252, prizeContent, false);
        BranoLinHintCard branoLinHintCard = BranoLinHintCard.instance;
        composableLambda5 = new a_2(506702117, branoLinHintCard, false);
        SudokuHintCard sudokuHintCard = SudokuHintCard.instance;
        composableLambda6 = new a_2(770722982, sudokuHintCard, false);
        DashboardSlotContent extraSpinContent = DashboardSlotContent.extraSpinContent;
        composableLambda7 = new a_2(1034743847, extraSpinContent, false);
        WordPuzzleHintContent wordPuzzleHintContent = WordPuzzleHintContent.INSTANCE;
        composableLambda8 = new a_2(1298764712, wordPuzzleHintContent, false);
        DashboardSlotContent imageContent = DashboardSlotContent.imageContent;
        composableLambda9 = new a_2(1032755669, imageContent, false);
    }
}
