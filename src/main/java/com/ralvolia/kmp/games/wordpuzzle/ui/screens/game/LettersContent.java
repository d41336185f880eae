package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import cafe.adriel.voyager.navigator.Navigator;

import com.ralvolia.kmp.games.foundation.data.models.Letter;
import com.ralvolia.kmp.games.wordpuzzle.models.WordPuzzleGame;
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LettersContent implements Function2 {
    public final Navigator navigator;
    public final Function1 onAction;
    public final MutableState dialogVisible;
	public final MutableState gameState;

	public LettersContent(Navigator navigator, Function1 onAction, MutableState gameState, MutableState dialogVisible) {
		this.navigator = navigator;
		this.onAction = onAction;
		this.gameState = gameState;
		this.dialogVisible = dialogVisible;
	}

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		// The body runs unless the low two bits equal 2 and the composer is skipping; that case
		// skips to the group's end instead.
		if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
			// The loss indicator is only shown once the game is lost.
			if (((WordPuzzleGame) gameState.getValue()).getHasLost()) {
				// Each row is read from the state separately, so all six reads see the current value.
				List<Letter> firstRow = ((WordPuzzleGame) gameState.getValue()).getFirstRow();
				List<Letter> secondRow = ((WordPuzzleGame) gameState.getValue()).getSecondRow();
				List<Letter> thirdRow = ((WordPuzzleGame) gameState.getValue()).getThirdRow();
				List<Letter> fourthRow = ((WordPuzzleGame) gameState.getValue()).getFourthRow();
				List<Letter> fifthRow = ((WordPuzzleGame) gameState.getValue()).getFifthRow();
				List<Letter> sixthRow = ((WordPuzzleGame) gameState.getValue()).getSixthRow();
				// Each startReplaceGroup is closed by endReplaceGroup before the next one opens;
				// keep them paired when adding cached values.
				composer.startReplaceGroup(-409402805);
				Navigator navigator = this.navigator;
				boolean navigatorChanged = composer.changed(navigator);
				Object cached = composer.rememberedValue();
				Object emptyValue = Composer.Companion.getEmpty();
				// A new exit action is built only when the navigator changed or the slot holds the
				// Empty marker; otherwise the stored one is reused.
				if (navigatorChanged || cached == emptyValue) {
					cached = new PopFromCloseFunction(navigator);
					composer.updateRememberedValue(cached);
				}
				Function0 onExitAction = (Function0) cached;
				composer.endReplaceGroup();
				composer.startReplaceGroup(-409400444);
				Function1 action = this.onAction;
				// This value is checked with changedInstance, not changed as for the navigator.
				boolean actionChanged = composer.changedInstance(action);
				Object cached2 = composer.rememberedValue();
				if (actionChanged || cached2 == emptyValue) {
					// Kind 0 stores null into the dialog state before passing true to the
					// callback.
					cached2 = new ScreenDismissAction(action, this.dialogVisible, 0);
					composer.updateRememberedValue(cached2);
				}
				Function0 onDismiss = (Function0) cached2;
				composer.endReplaceGroup();
				WordPuzzleComponentsKt.LossIndicator(firstRow, secondRow, thirdRow, fourthRow, fifthRow,
						sixthRow, onExitAction, onDismiss, composer, 0);
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
