package com.ralvolia.kmp.games.sudoku.ui.components;

import dialogs.AppsLaunchState;
import dialogs.ChallengeRepository;

import com.ralvolia.kmp.games.sudoku.ui.screens.board.TogglePlayPauseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback whose Integer and Boolean arguments are unboxed and ignored. A null for
 * either one throws.
 */
public final class BoardOpenAction implements Function2 {
    public final AppsLaunchState $controller;
    public final Function1 $onNavigate;

    public BoardOpenAction(AppsLaunchState appsLaunchState, Function1 onNavigate) {
        this.$controller = appsLaunchState;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj).intValue();
        ((Boolean) obj2).booleanValue();
        ((ChallengeRepository) this.$controller).perform(0);
        // perform(0) on the controller runs before TogglePlayPauseEvent is sent to onNavigate. The
        // controller must be a ChallengeRepository.
        TogglePlayPauseEvent togglePlayPauseEvent = TogglePlayPauseEvent.INSTANCE;
        this.$onNavigate.invoke(togglePlayPauseEvent);
        return Unit.INSTANCE;
    }
}
