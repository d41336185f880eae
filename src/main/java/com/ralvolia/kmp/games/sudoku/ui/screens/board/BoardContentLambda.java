/*
 * Function2 that the board's ComposableLambda wraps; it takes the composer and the change flags,
 * emits nothing and returns Unit.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Empty composable content: only skips its group when the composer allows skipping.
public final class BoardContentLambda implements Function2 {

    public static final BoardContentLambda INSTANCE = new BoardContentLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer ktxComposer = (androidx.compose.runtime.Composer) composer;
        // The skip check runs only when the low two bits of changed equal 2: changed 6 gives 6 & 3
        // = 2 and may skip, while changed 1 gives 1 and goes straight to the return.
        if ((((Number) changed).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = ktxComposer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
