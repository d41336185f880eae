/*
 * Maps the slugs of three games (SUDOKU, WORD_PUZZLE and WORD_JUMBLE) to the fixed indices 0, 1
 * and 2.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import com.ralvolia.kmp.games.foundation.data.models.Game;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class GameSlugIndexMap {
    /**
     * If two of these slugs were ever equal, mapOf would keep only the later pair.
     */
    public static final Map gameSlugIndex = MapsKt.mapOf(TuplesKt.to(Game.ID.SUDOKU.getSlug(), Integer.valueOf(0)),
            TuplesKt.to(Game.ID.WORD_PUZZLE.getSlug(), Integer.valueOf(1)),
            TuplesKt.to(Game.ID.WORD_JUMBLE.getSlug(), Integer.valueOf(2)));
}
