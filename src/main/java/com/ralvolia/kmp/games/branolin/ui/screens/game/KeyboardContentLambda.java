/*
 * Supplies one of two composable bodies that share the owner view model, picked by mode. Mode 0
 * takes rows of keys from the object ScreenContent$lambda$2 returns for data and renders them
 * through KeyboardRows, with a key handler bound to the view model. Every other mode treats data
 * as a DebugModeState and renders ShuffleButton, with a handler built from both the view model and
 * that state. Each handler is created only under the condition checked just before it; otherwise
 * the stored one is reused.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.f0_2;

import callbacks.IndexedCallback;

import com.ralvolia.kmp.games.foundation.data.models.Letter;
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState;
import com.ralvolia.kmp.games.branolin.ui.components.KeyboardRowsKt;
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class KeyboardContentLambda implements Function2 {

    /**
     * data must match the mode, f0_2 for mode 0 and DebugModeState for every other mode, because
     * invoke casts it without checking.
     */
    public KeyboardContentLambda(BranoLinGameViewModel owner, Object data, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Unit unit;
        Composer composer = (Composer) object1;
        switch (this.mode) {
            case 0: {
                ComposerImpl composerImpl2;
                // Both checks must hold to take the T path. An argument of 6 gives 6 & 3 = 2, so D
                // decides. An argument of 7 gives 3, so the body always runs.
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer).D()) {
                    composerImpl2.T();
                } else {
                    // Rows are read again on every pass that reaches this branch, so they are
                    // never cached alongside the handler.
                    List<List<Letter>> rows = BranoLinGameScreen.ScreenContent$lambda$2((f0_2) this.data).getRowsOfKeys();
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    composerImpl3.a0(-1497755996);
                    BranoLinGameViewModel viewModel = this.owner;
                    // Only the view model feeds this check, so a change in the rows alone never
                    // rebuilds the key handler.
                    boolean changed = composerImpl3.h(viewModel);
                    Object item$iv = composerImpl3.P();
                    // Remember the key handler until the view model changes
                    if (changed || item$iv == androidx.compose.runtime.j_2.a) {
                        item$iv = new BranoLinGameScreen$ScreenContent$7$3$1$1$1(viewModel);
                        composerImpl3.k0(item$iv);
                    }
                    KFunction onKeyClick = (KFunction) item$iv;
                    composerImpl3.q(false);
                    KeyboardRowsKt.KeyboardRows(rows, (Function1) onKeyClick, composerImpl3, 0);
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                ComposerImpl composerImpl4;
                // Same bit test as mode 0, so both bodies skip under identical conditions.
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl4 = (ComposerImpl) composer).D()) {
                    composerImpl4.T();
                } else {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    composerImpl5.a0(-1497743608);
                    BranoLinGameViewModel viewModel = this.owner;
                    boolean changed = composerImpl5.h(viewModel);
                    DebugModeState debugModeState = (DebugModeState) this.data;
                    // The non-short-circuit | calls h for the debug state on every pass, even when
                    // the view model check already returned true.
                    boolean invalid = changed | composerImpl5.h(debugModeState);
                    Object item$iv = composerImpl5.P();
                    // Remember the shuffle handler until its inputs change
                    if (invalid || item$iv == androidx.compose.runtime.j_2.a) {
                        // The handler captures both the view model and the debug state, which is
                        // why either one appears in the check above.
                        item$iv = new IndexedCallback(7, viewModel, debugModeState);
                        composerImpl5.k0(item$iv);
                    }
                    Function0 onShuffle = (Function0) item$iv;
                    composerImpl5.q(false);
                    BranoLinUi.ShuffleButton(null, 0.0f, 0.0f, 0.0f, false, onShuffle, composerImpl5, 0, 31);
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }

    public final int mode;
    public final BranoLinGameViewModel owner;
    public final Object data;
}
