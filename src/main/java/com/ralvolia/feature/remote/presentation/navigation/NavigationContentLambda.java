/*
 * Deferred composable call shared by two unrelated screens: variant 0 draws the navigation graph
 * through BundleMapper.NavGraph and variant 1 draws the word puzzle board through WordPuzzleBoard.
 * Each constructor fixes the variant and packs its arguments into the shared Object-typed fields,
 * and invoke casts them back in the same order. The changed value captured at construction, not
 * the one passed to invoke, is what reaches the callee.
 */
package com.ralvolia.feature.remote.presentation.navigation;

import androidx.compose.ui.q_2;
import androidx.navigation.D_2;

import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleComponentsKt;

import navgraph.BundleMapper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavigationContentLambda implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    // 0: navigation graph content, 1: word puzzle content; the Object fields hold callbacks or lists accordingly.
    public final int variant;
    public final Object modifierOrText;
    public final Object navControllerOrList;
    public final Function0 firstCallback;
    public final Object selectCallbackOrList;
    public final Function0 secondCallback;
    public final Object thirdCallbackOrList;
    public final Object fourthCallbackOrList;
    public final Object secondSelectCallbackOrList;
    public final Object fifthCallbackOrList;
    /**
     * Changed flags captured when the lambda was created; invoke sets their lowest bit before
     * forwarding them.
     */
    public final int changed;

    public NavigationContentLambda(q_2 modifier, D_2 navController, Function0 onFirst, Function1 onSelect, Function0 onSecond, Function0 onThird, Function0 onFourth, Function1 onSecondSelect, Function0 onFifth, int changed) {
        this.variant = 0;
        this.modifierOrText = modifier;
        this.navControllerOrList = navController;
        this.firstCallback = onFirst;
        this.selectCallbackOrList = onSelect;
        this.secondCallback = onSecond;
        this.thirdCallbackOrList = onThird;
        this.fourthCallbackOrList = onFourth;
        this.secondSelectCallbackOrList = onSecondSelect;
        this.fifthCallbackOrList = onFifth;
        this.changed = changed;
    }

    /**
     * Field names do not match this variant: secondList goes into thirdCallbackOrList, fifthList
     * into selectCallbackOrList and so on. invoke reads the fields back so that WordPuzzleBoard
     * still receives firstList through sixthList in order, so any change here must be mirrored in
     * invoke.
     */
    public NavigationContentLambda(String text, List firstList, List secondList, List thirdList, List fourthList, List fifthList, List sixthList, Function0 onFirst, Function0 onSecond, int changed) {
        this.variant = 1;
        this.modifierOrText = text;
        this.navControllerOrList = firstList;
        this.thirdCallbackOrList = secondList;
        this.fourthCallbackOrList = thirdList;
        this.fifthCallbackOrList = fourthList;
        this.selectCallbackOrList = fifthList;
        this.secondSelectCallbackOrList = sixthList;
        this.firstCallback = onFirst;
        this.secondCallback = onSecond;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer changedFlags) {
        switch (this.variant) {
            case 0:
                {
                    // The flags passed to invoke are only unboxed, which fails on null, and are
                    // otherwise ignored.
                    changedFlags.intValue();
                    // For example, a captured changed of 6 becomes 7 before d_2.V is applied.
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.changed | 1);
                    Function1 onSecondSelect = (Function1) this.secondSelectCallbackOrList;
                    Function0 onFifth = (Function0) this.fifthCallbackOrList;
                    // The casts undo the packing done by the first constructor; a wrong type in a
                    // field would throw ClassCastException here, not at construction.
                    BundleMapper.NavGraph((q_2) this.modifierOrText, (D_2) this.navControllerOrList, this.firstCallback, (Function1) this.selectCallbackOrList, this.secondCallback, (Function0) this.thirdCallbackOrList, (Function0) this.fourthCallbackOrList, onSecondSelect, onFifth, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    changedFlags.intValue();
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.changed | 1);
                    WordPuzzleComponentsKt.WordPuzzleBoard((String) this.modifierOrText, (List) this.navControllerOrList, (List) this.thirdCallbackOrList, (List) this.fourthCallbackOrList, (List) this.fifthCallbackOrList, (List) this.selectCallbackOrList, (List) this.secondSelectCallbackOrList, this.firstCallback, this.secondCallback, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
