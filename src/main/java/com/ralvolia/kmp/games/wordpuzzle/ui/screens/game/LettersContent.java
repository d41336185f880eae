package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.g0_2;

import com.ralvolia.kmp.games.foundation.data.models.Letter;
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LettersContent implements Function2 {
    public final cafe.adriel.voyager.navigator.b_2 navigator;
    public final Function1 onAction;
    public final MutableState dialogVisible;
	public final MutableState gameState;

	public LettersContent(cafe.adriel.voyager.navigator.b_2 navigator, Function1 onAction, MutableState gameState, MutableState dialogVisible) {
		this.navigator = navigator;
		this.onAction = onAction;
		this.gameState = gameState;
		this.dialogVisible = dialogVisible;
	}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// The body runs unless the low two bits equal 2 and D() is true; that case takes the T()
		// path instead.
		if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).D()) {
			// The loss indicator is only shown once the game is lost.
			if (WordPuzzleScreen.ScreenContent$lambda$2(gameState).getHasLost()) {
				// Each row is read through the state lambda separately, so all six reads see the
				// current value.
				List<Letter> firstRow = WordPuzzleScreen.ScreenContent$lambda$2(gameState).getFirstRow();
				List<Letter> secondRow = WordPuzzleScreen.ScreenContent$lambda$2(gameState).getSecondRow();
				List<Letter> thirdRow = WordPuzzleScreen.ScreenContent$lambda$2(gameState).getThirdRow();
				List<Letter> fourthRow = WordPuzzleScreen.ScreenContent$lambda$2(gameState).getFourthRow();
				List<Letter> fifthRow = WordPuzzleScreen.ScreenContent$lambda$2(gameState).getFifthRow();
				List<Letter> sixthRow = WordPuzzleScreen.ScreenContent$lambda$2(gameState).getSixthRow();
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// Each a0 call is closed by q(false) before the next one opens; keep them paired
				// when adding cached values.
				composerImpl.a0(-409402805);
				cafe.adriel.voyager.navigator.b_2 navigator = this.navigator;
				boolean navigatorChanged = composerImpl.h(navigator);
				Object cached = composerImpl.P();
				g0_2 emptyValue = androidx.compose.runtime.j_2.a;
				// A new exit action is built only when h(navigator) is true or the slot holds the
				// j_2.a marker; otherwise the stored one is reused.
				if (navigatorChanged || cached == emptyValue) {
					cached = new WordPuzzleScreen$ScreenContent$5$3$14$1$1(navigator);
					composerImpl.k0(cached);
				}
				Function0 onExitAction = (Function0) cached;
				composerImpl.q(false);
				composerImpl.a0(-409400444);
				Function1 action = this.onAction;
				// This value is checked with f(), not h() as for the navigator.
				boolean actionChanged = composerImpl.f(action);
				Object cached2 = composerImpl.P();
				if (actionChanged || cached2 == emptyValue) {
					// Kind 0 stores null into the dialog state before passing true to the
					// callback.
					cached2 = new ScreenDismissAction(action, this.dialogVisible, 0);
					composerImpl.k0(cached2);
				}
				Function0 onDismiss = (Function0) cached2;
				composerImpl.q(false);
				WordPuzzleComponentsKt.LossIndicator(firstRow, secondRow, thirdRow, fourthRow, fifthRow,
						sixthRow, onExitAction, onDismiss, composerImpl, 0);
			}
		} else {
			((ComposerImpl) composer).T();
		}
		return Unit.INSTANCE;
	}
}
