/*
 * Renders the keyboard as a Compose content lambda. Each invoke reads the rows of keys from
 * gameState and passes them to KeyboardComponents.KeyRow, together with padding and two handlers
 * built from keyHandler. Each handler is held in a remembered slot, opened by a0 and closed by
 * q(false), and is rebuilt only when h(handler) is true or the stored value equals j_2.a.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.g0_2;

import app.ui.theme2.Dimens;
import app.ui.theme2.DimensDefaults;

import com.ralvolia.kmp.games.foundation.data.models.Letter;
import com.ralvolia.kmp.games.foundation.ui.components.KeyboardComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class KeyboardContent implements Function2 {
	public final WordPuzzleScreenViewModel keyHandler;
    public final float padding;
    public final MutableState gameState;

	public KeyboardContent(WordPuzzleScreenViewModel keyHandler, float padding, MutableState gameState) {
		this.keyHandler = keyHandler;
		this.padding = padding;
		this.gameState = gameState;
	}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int $changed = ((Number) obj2).intValue();
		// The body runs unless the low two bits of the changed flags equal 2 and D() is true; in
		// that case only T() is called.
		if (($changed & 3) != 2 || !((ComposerImpl) composer).D()) {
			ComposerImpl composerImpl = (ComposerImpl) composer;
			// This modifier takes microSpacing from LocalDimens, not the padding field; padding
			// goes to KeyRow as its second argument.
			androidx.compose.ui.q_2 modifier = androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.n_2.a,
					((Dimens) composerImpl.k(DimensDefaults.LocalDimens)).microSpacing, 0.0f, 2);
			composerImpl.a0(-409688178);
			WordPuzzleScreenViewModel handler = keyHandler;
			boolean handlerChanged = composerImpl.h(handler);
			Object cached = composerImpl.P();
			g0_2 emptyValue = androidx.compose.runtime.j_2.a;
			if (handlerChanged || cached == emptyValue) {
				// A new handler is stored through k0 only on change or when the slot holds j_2.a;
				// otherwise the stored instance is reused across invokes.
				cached = new WordPuzzleScreen$ScreenContent$5$3$9$1$1(handler);
				composerImpl.k0(cached);
			}
			KFunction keyHandlerRef = (KFunction) cached;
			composerImpl.q(false);
			// The rows are read from gameState on every invoke and are not remembered, so KeyRow
			// always gets the current value.
			List<List<Letter>> rowsOfKeys = WordPuzzleScreen.ScreenContent$lambda$2(gameState).getRowsOfKeys();
			Function0 onKeyHandler = (Function0) keyHandlerRef;
			composerImpl.a0(-409684542);
			boolean letterChanged = composerImpl.h(handler);
			Object cachedHandler = composerImpl.P();
			// The letter handler uses the same change test on the same view model, so both slots
			// are rebuilt together.
			if (letterChanged || cachedHandler == emptyValue) {
				cachedHandler = new LetterEventHandler(handler, 2);
				composerImpl.k0(cachedHandler);
			}
			Function1 onLetter = (Function1) cachedHandler;
			composerImpl.q(false);
			KeyboardComponents.KeyRow(modifier, padding, null, 0.0f, 0.0f, null, null, null, 0.0f, 0.0f, 0.0f, null, 0L, rowsOfKeys, false, false,
					false, onKeyHandler, onLetter, composerImpl, 0, 0, 122876);
		} else {
			((ComposerImpl) composer).T();
		}
		return Unit.INSTANCE;
	}
}
