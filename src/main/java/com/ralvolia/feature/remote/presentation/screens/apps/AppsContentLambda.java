/*
 * Deferred composable call that one class serves for four screens: variant 0 calls
 * AppsScreenContent, 1 calls RowSelector, 2 calls CategoryContent and any other value calls
 * Header. Arguments are kept in Object fields whose names fit only some variants and are cast back
 * in invoke, so the constructor used must supply the types that variant expects. Every branch
 * forwards the changed value captured at construction with its lowest bit set.
 */
package com.ralvolia.feature.remote.presentation.screens.apps;

import app.firestore.proto.DimensionUtils;
import app.support.AppsHeaderComposable;

import android.os.Parcelable;

import androidx.compose.foundation.k0_2;

import com.ralvolia.core.network.NetworkResult;
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import news.entity.NewsCategoryEntity;

public final class AppsContentLambda implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    // Selects which composable this shared lambda class calls; the Object fields are cast accordingly.
    public final int variant;
    public final int $$changed;
    public final Object $backgroundColorHex;
    public final Object $buttonBackgroundColorHex;
    public final Object $headerImage$delegate;
    public final Object $subtitle;
    public final Function1 $onSectionSelect;
    public final Object $textColorHex;
    public final Object $title$delegate;

    /**
     * Fixes variant 2 and stores each argument where the case 2 branch reads it; despite their
     * names, $subtitle holds the NetworkResult and $textColorHex holds a Function1.
     */
    public AppsContentLambda(NetworkResult subtitle, Function1 onSectionSelect, NewsCategoryEntity backgroundColorHex, Function1 textColorHex, Function0 headerImage, Function0 title, k0_2 buttonBackgroundColorHex, int changed) {
        this.variant = 2;
        this.$subtitle = subtitle;
        this.$onSectionSelect = onSectionSelect;
        this.$backgroundColorHex = backgroundColorHex;
        this.$textColorHex = textColorHex;
        this.$headerImage$delegate = headerImage;
        this.$title$delegate = title;
        this.$buttonBackgroundColorHex = buttonBackgroundColorHex;
        this.$$changed = changed;
    }

    /**
     * Nothing checks the Object arguments against the variant; a mismatch only fails, as a
     * ClassCastException, when invoke runs.
     */
    public AppsContentLambda(Object headerImage, Object title, Object subtitle, Object backgroundColorHex, Object textColorHex, Object buttonBackgroundColorHex, Function1 onSectionSelect, int changed, int variant) {
        this.variant = variant;
        this.$headerImage$delegate = headerImage;
        this.$title$delegate = title;
        this.$subtitle = subtitle;
        this.$backgroundColorHex = backgroundColorHex;
        this.$textColorHex = textColorHex;
        this.$buttonBackgroundColorHex = buttonBackgroundColorHex;
        this.$onSectionSelect = onSectionSelect;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer changedFlags) {
        int variant = this.variant;
        // The flags passed in are unboxed, which fails on null, and are then ignored in favor of
        // $$changed.
        changedFlags.intValue();
        switch (variant) {
            case 0:
                {
                    // A captured $$changed of 0 reaches d_2.V as 1; one of 4 reaches it as 5.
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    // Six fields are read as Function0 here, so this variant must be built with
                    // the general constructor and six function arguments.
                    AppsScreenHost.AppsScreenContent((Function0) this.$headerImage$delegate, (Function0) this.$title$delegate, (Function0) this.$subtitle, (Function0) this.$backgroundColorHex, (Function0) this.$textColorHex, (Function0) this.$buttonBackgroundColorHex, this.$onSectionSelect, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    // The same six fields are now read as lists, in the order headerImage, title,
                    // subtitle, backgroundColorHex, textColorHex, buttonBackgroundColorHex.
                    WordPuzzleComponentsKt.RowSelector((List) this.$headerImage$delegate, (List) this.$title$delegate, (List) this.$subtitle, (List) this.$backgroundColorHex, (List) this.$textColorHex, (List) this.$buttonBackgroundColorHex, this.$onSectionSelect, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    // Argument order differs from field order: $subtitle comes first, and the two
                    // Function0 fields follow the Function1.
                    DimensionUtils.CategoryContent((NetworkResult) this.$subtitle, this.$onSectionSelect, (NewsCategoryEntity) this.$backgroundColorHex, (Function1) this.$textColorHex, (Function0) this.$headerImage$delegate, (Function0) this.$title$delegate, (k0_2) this.$buttonBackgroundColorHex, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    // Reached by variant 3 or by any value above 3 or below 0; the first field
                    // must be a Parcelable and the next five must be Strings.
                    AppsHeaderComposable.Header((Parcelable) this.$headerImage$delegate, (String) this.$title$delegate, (String) this.$subtitle, (String) this.$backgroundColorHex, (String) this.$textColorHex, (String) this.$buttonBackgroundColorHex, this.$onSectionSelect, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
