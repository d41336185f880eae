/*
 * Draws one row of letter tiles as a Compose content lambda, with kind choosing the row: kinds 0
 * to 4 pick the first to fifth row and any other value picks the sixth. Each case builds a
 * modifier from padding and reads its row fresh from gameState through
 * WordPuzzleScreen.ScreenContent$lambda$2. It then hands that row to LetterTileKt.LetterRow.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import com.ralvolia.kmp.games.wordpuzzle.ui.components.LetterTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LetterRowsContent implements Function2 {
    public final float padding;
	public final MutableState gameState;

	/**
	 * kind is stored without a range check, so any value outside 0 to 4 falls through to the sixth
	 * row.
	 */
	public LetterRowsContent(float padding, MutableState gameState, int kind) {
		this.kind = kind;
		this.padding = padding;
		this.gameState = gameState;
	}

	// Selects which of the six letter rows is drawn.
	public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
		// The six cases differ only in which row getter they call; case 4 first builds the same
		// modifier into a local.
		switch (kind) {
			case 0: {
				Composer composer = (Composer) obj;
				// Drawing runs unless the low two bits equal 2 and D() is true; in that case T()
				// is called and the row is never read.
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
					LetterTileKt.LetterRow(androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.n_2.a, padding, 0.0f, 2), false,
							false, null, 0.0f, null, WordPuzzleScreen.ScreenContent$lambda$2(gameState).getFirstRow(), composer, 0, 62);
				} else {
					((ComposerImpl) composer).T();
				}
			}
			// Each case ends in break, so one invoke draws exactly one row.
			break;
			case 1: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
					LetterTileKt.LetterRow(androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.n_2.a, padding, 0.0f, 2), false,
							false, null, 0.0f, null, WordPuzzleScreen.ScreenContent$lambda$2(gameState).getSecondRow(), composer, 0, 62);
				} else {
					((ComposerImpl) composer).T();
				}
			}
			break;
			case 2: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
					LetterTileKt.LetterRow(androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.n_2.a, padding, 0.0f, 2), false,
							false, null, 0.0f, null, WordPuzzleScreen.ScreenContent$lambda$2(gameState).getThirdRow(), composer, 0, 62);
				} else {
					((ComposerImpl) composer).T();
				}
			}
			break;
			case 3: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
					LetterTileKt.LetterRow(androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.n_2.a, padding, 0.0f, 2), false,
							false, null, 0.0f, null, WordPuzzleScreen.ScreenContent$lambda$2(gameState).getFourthRow(), composer, 0, 62);
				} else {
					((ComposerImpl) composer).T();
				}
			}
			break;
			case 4: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
					androidx.compose.ui.q_2 modifier = androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.n_2.a, padding, 0.0f, 2);
					LetterTileKt.LetterRow(modifier, false,
							false, null, 0.0f, null, WordPuzzleScreen.ScreenContent$lambda$2(gameState).getFifthRow(), composer, 0, 62);
				} else {
					((ComposerImpl) composer).T();
				}
			}
			break;
			// This branch covers kind 5 and every other value; kind 9 or -1, for example, draws
			// the sixth row.
			default: {
				Composer composer = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
					LetterTileKt.LetterRow(androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.n_2.a, padding, 0.0f, 2), false,
							false, null, 0.0f, null, WordPuzzleScreen.ScreenContent$lambda$2(gameState).getSixthRow(), composer, 0, 62);
				} else {
					((ComposerImpl) composer).T();
				}
			}
			break;
		}
		// Unit is returned for every kind, whether the row was drawn or T() was called.
		return Unit.INSTANCE;
	}
}
