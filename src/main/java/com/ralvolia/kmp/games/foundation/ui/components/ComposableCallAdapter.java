/*
 * Chooses one of nine composable functions by a kind number fixed at construction, and calls it on
 * invoke with the received composer. Each of these functions takes only a composer and a flag
 * word. Kinds 0 to 7 each name one function, and any other value, including negatives, reaches
 * LauncherComposable. The stored flag word is the only input beyond the composer.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;

import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi;
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleComponentsKt;
import com.ralvolia.kmp.minigames.core.ui.components.PickGamesComponentsKt;

import easy.launcher.LauncherComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timing.TimeFormatter;

/**
 * Restart lambda that re-invokes the composable selected by {@code kind}.
 */
public final class ComposableCallAdapter implements Function2 {
    public final int kind;
    public final int changedFlags;

    /**
     * Arguments arrive as changedFlags then kind, the reverse of the field order; both are ints,
     * so swapping them compiles but selects the wrong branch.
     */
    public ComposableCallAdapter(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int kind = this.kind;
        // The first argument must be a k_2 and the second an Integer, or the casts throw.
        k_2 composer2 = (k_2) composer;
        ((Integer) num).intValue();
        switch (kind) {
            case 0:
                // Each branch ORs 1 into changedFlags before d_2.V, so a stored 0 becomes 1.
                BackgroundKt.StarsBackground(composer2, d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                BranoLinUi.BoardPreview(composer2, d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                BranoLinUi.TilesPreview(composer2, d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                BranoLinUi.ControlsPreview(composer2, d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                WordPuzzleComponentsKt.GridPreview(composer2, d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                WordPuzzleComponentsKt.CluesPreview(composer2, d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                PickGamesComponentsKt.PickGamesPreview(composer2, d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                TimeFormatter.Preview(composer2, d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                LauncherComposableKt.LauncherComposable(composer2, d_2.V(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
