/*
 * Holds up to three captured objects, a selector and an int of flags, and on invoke routes to one
 * of fifteen calls chosen by the selector. Each branch casts the three captured objects to its
 * target's parameter types and forwards the first invoke argument after a cast to k_2. Most
 * branches set the lowest bit of the stored flags before passing them on and return Unit. Cases 9
 * and 10 pass the flags raw and return their target's own result.
 */
package com.ralvolia.feature.mru.appwidget;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.q_2;
import androidx.glance.appwidget.M_2;
import androidx.glance.layout.o_2;

import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardScreenKt;
import com.ralvolia.feature.wallpapers.data.model.Wallpaper;
import com.ralvolia.feature.wallpapers.ui.WallpaperComposables;
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData;
import com.ralvolia.kmp.games.sudoku.model.GameInputMode;
import com.ralvolia.kmp.games.sudoku.model.SudokuGame;
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents;
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponentsKt;
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeScreen;
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi;
import easy.launcher.data.weather.WeatherConditionsUiModel;
import app.support.AppsHeaderComposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.B_2;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 13 each have a case, and every other value,
     * negative ones included, falls to the default call.
     */
    public final int $id;
    public final Object $f1;
    public final Object $f2;
    public final Object $f3;
    /**
     * Stored as given. Most branches OR in 1 before passing it on, so 6 becomes 7 and 7 stays 7.
     */
    public final int $changed;

    /**
     * Argument order differs from field order: the first int becomes $changed and the second the
     * selector. So new ComposableDispatchLambda(6, 4, m, w, f) runs case 4 with flags 6.
     */
    public ComposableDispatchLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.$id = i2;
        this.$f1 = obj;
        this.$f2 = obj2;
        this.$f3 = obj3;
        this.$changed = i;
    }

    /**
     * Fixes the selector at 12 and stores the list in $f2 and the Function0 in $f1. Case 12 reads
     * them back in list, Function0, Function1 order, so swapping these assignments would break its
     * casts.
     */
    public ComposableDispatchLambda(List list, Function0 function0, Function1 function1, int i) {
        this.$id = 12;
        this.$f2 = list;
        this.$f1 = function0;
        this.$f3 = function1;
        this.$changed = i;
    }

    /**
     * The second argument must be a non-null Integer: every branch casts it, and a null or a value
     * of another type throws before any target is called. Only cases 9 and 10 use its value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                ((Integer) obj2).intValue();
                Unit unit2 = Unit.INSTANCE;
                int V = androidx.compose.runtime.d_2.V(this.$changed | 1);
                androidx.camera.core.d_2.d((M_2) this.$f1, (List) this.$f2, (Function2) this.$f3, (k_2) obj, V);
                return unit2;
            case 1:
                ((Integer) obj2).intValue();
                Unit unit3 = Unit.INSTANCE;
                int V2 = androidx.compose.runtime.d_2.V(this.$changed | 1);
                androidx.camera.core.d_2.e((o_2) this.$f1, (MruAppWidgetItem) this.$f2, (Function0) this.$f3, (k_2) obj, V2);
                return unit3;
            case 2:
                ((Integer) obj2).intValue();
                Unit unit4 = Unit.INSTANCE;
                int V3 = androidx.compose.runtime.d_2.V(this.$changed | 1);
                androidx.camera.core.impl.utils.executor.g_2.i((String) this.$f1, (Function0) this.$f2, (Function0) this.$f3, (k_2) obj, V3);
                return unit4;
            case 3:
                ((Integer) obj2).intValue();
                KeyboardScreenKt.KeyboardScreen((Function0) this.$f1, (Function0) this.$f2, (Function0) this.$f3, (k_2) obj, androidx.compose.runtime.d_2.V(this.$changed | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                Unit unit5 = Unit.INSTANCE;
                int V4 = androidx.compose.runtime.d_2.V(this.$changed | 1);
                WallpaperComposables.WallpaperItem((q_2) this.$f1, (Wallpaper) this.$f2, (Function1) this.$f3, (k_2) obj, V4);
                return unit5;
            case 5:
                ((Integer) obj2).getClass();
                Unit unit6 = Unit.INSTANCE;
                AppsHeaderComposable.NoticeToast((q_2) this.$f1, (NoticeData) this.$f2, (Function0) this.$f3, (k_2) obj, androidx.compose.runtime.d_2.V(this.$changed | 1));
                return unit6;
            case 6:
                ((Integer) obj2).getClass();
                Unit unit7 = Unit.INSTANCE;
                SudokuComponents.InputModeControls((GameInputMode) this.$f1, (String) this.$f2, (Function1) this.$f3, (k_2) obj, androidx.compose.runtime.d_2.V(this.$changed | 1));
                return unit7;
            case 7:
                ((Integer) obj2).intValue();
                Unit unit8 = Unit.INSTANCE;
                int V5 = androidx.compose.runtime.d_2.V(this.$changed | 1);
                SudokuComponents.IconWithText((org.jetbrains.compose.resources.e_2) this.$f1, (B_2) this.$f2, (String) this.$f3, (k_2) obj, V5);
                return unit8;
            case 8:
                ((Integer) obj2).getClass();
                Unit unit9 = Unit.INSTANCE;
                SudokuComponentsKt.SudokuGameHeader((q_2) this.$f1, (SudokuGame) this.$f2, (Function1) this.$f3, (k_2) obj, androidx.compose.runtime.d_2.V(this.$changed | 1));
                return unit9;
            case 9:
                // This case and the next pass $changed without setting its low bit and forward the
                // second invoke argument as an int. They return whatever the target returns rather
                // than Unit.
                return SudokuHomeScreen.invokeDifficultyOption((SudokuHomeScreen) this.$f1, (String) this.$f2, (Function0) this.$f3, this.$changed, (k_2) obj, ((Integer) obj2).intValue());
            case 10:
                return SudokuHomeScreen.showGameDifficultyDialog((SudokuHomeScreen) this.$f1, (Function0) this.$f2, (Function1) this.$f3, this.$changed, (k_2) obj, ((Integer) obj2).intValue());
            case 11:
                ((Integer) obj2).intValue();
                Unit unit10 = Unit.INSTANCE;
                int V6 = androidx.compose.runtime.d_2.V(this.$changed | 1);
                BranoLinUi.InfoRow((org.jetbrains.compose.resources.e_2) this.$f1, (String) this.$f2, (String) this.$f3, (k_2) obj, V6);
                return unit10;
            case 12:
                ((Integer) obj2).getClass();
                Unit unit11 = Unit.INSTANCE;
                // Reads the fields as set by the second constructor: the list from $f2 goes first
                // and the Function0 from $f1 second.
                android.support.v4.media.session.b_2.b((List) this.$f2, (Function0) this.$f1, (Function1) this.$f3, (k_2) obj, androidx.compose.runtime.d_2.V(this.$changed | 1));
                return unit11;
            case 13:
                ((Integer) obj2).getClass();
                Unit unit12 = Unit.INSTANCE;
                androidx.camera.core.impl.utils.executor.g_2.p((WeatherConditionsUiModel) this.$f1, (Function0) this.$f2, (Function0) this.$f3, (k_2) obj, androidx.compose.runtime.d_2.V(this.$changed | 1));
                return unit12;
            // Reached for any selector outside 0 to 13.
            default:
                ((Integer) obj2).intValue();
                Unit unit13 = Unit.INSTANCE;
                org.slf4j.helpers.g_2.a((q_2) this.$f1, (String) this.$f2, (String) this.$f3, (k_2) obj, androidx.compose.runtime.d_2.V(this.$changed | 1));
                return unit13;
        }
    }
}
