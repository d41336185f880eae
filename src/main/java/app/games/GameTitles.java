/*
 * Exposes a fixed, ordered list of six game title strings built with Kotlin's listOf.
 */
package app.games;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class GameTitles {
   public static final List GAME_TITLES = CollectionsKt.listOf(new String[]{"Crossword Puzzle", "Trivia", "2048", "Solitaire", "Fruit Ninja", "Chess"});
}
