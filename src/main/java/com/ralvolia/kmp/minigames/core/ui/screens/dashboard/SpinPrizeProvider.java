/*
 * Provides two spin-wheel values from one Function0, picked by index. Action 0 builds an analytics
 * parameter map from spinsLeft and the prize held in prizeState. Any other index tests whether
 * prizeState holds an Integer equal to spinsLeft. prizeState must therefore hold a SpinWheelPrize
 * for action 0 and an Integer for the other action, and a value of the wrong type throws
 * ClassCastException in invoke().
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import androidx.compose.runtime.MutableState;

import com.ralvolia.kmp.games.foundation.data.models.Game;
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelPrize;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SpinPrizeProvider implements Function0 {

    public final MutableState prizeState;
    public final int spinsLeft;
    // Selects which of the bundled actions invoke() runs.
    public final int index;

    public SpinPrizeProvider(int spinsLeft, MutableState prizeState, int index) {
        this.index = index;
        this.spinsLeft = spinsLeft;
        this.prizeState = prizeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                Pair spinsPair = TuplesKt.to("spins_left", Integer.valueOf(this.spinsLeft));
                SpinWheelPrize prize = (SpinWheelPrize) this.prizeState.getValue();
                Game.ID game;
                String gameName;
                // With no prize, all three prize entries are null, while a prize without a game
                // nulls only prize_game. prize_amount is 1 whenever a prize is present.
                if (prize != null && (game = prize.getGame()) != null) {
                    gameName = game.getName();
                } else {
                    gameName = null;
                }
                Pair gamePair = TuplesKt.to("prize_game", gameName);
                // prizeState is read again for each entry, so the map reflects the state at each
                // read rather than a single snapshot.
                SpinWheelPrize actionPrize = (SpinWheelPrize) this.prizeState.getValue();
                return MapsKt.mapOf(spinsPair, gamePair,
                        TuplesKt.to("prize_game_action", actionPrize != null ? actionPrize.getGameAction() : null),
                        TuplesKt.to("prize_amount", (SpinWheelPrize) this.prizeState.getValue() != null ? Integer.valueOf(1) : null));
            }
            default: {
                Integer selected = (Integer) this.prizeState.getValue();
                // Example: a selected value of 2 with spinsLeft 2 gives TRUE, while null or 3
                // gives FALSE.
                return Boolean.valueOf(selected != null && selected.intValue() == this.spinsLeft);
            }
        }
    }
}
