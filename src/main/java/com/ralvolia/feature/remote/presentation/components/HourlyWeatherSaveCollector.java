/*
 * Adapts one of seven single-callback composable calls to a two-argument function. invoke casts
 * the first argument to Composer and computes the flags once, with updateChangedFlags on changed
 * with bit 0 set. It then passes the stored Function0, the composer and those flags to the target
 * chosen by classId. Every branch returns Unit.
 */
package com.ralvolia.feature.remote.presentation.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;
import com.ralvolia.kmp.games.foundation.ui.components.FoundationComponentsKt;
import com.ralvolia.kmp.minigames.core.ui.components.PickGamesComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.support.CommonUtils2;

public final class HourlyWeatherSaveCollector implements Function2 {
    /**
     * 0 calls showPlaceholder, 1 drawDismissSection, 2 PickGamesButton, 3 DismissibleDialog, 4
     * m_2.a, 5 RemoteTipsScreen, and any other value i.f.
     */
    public final int classId;
    public final int changed;
    public final Function0 action;

    /**
     * The first int becomes changed and the second becomes classId.
     */
    public HourlyWeatherSaveCollector(int i, int i2, Function0 function0) {
        this.classId = i2;
        this.action = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = (Composer) obj;
    	((Integer) obj2).intValue();
        // With changed equal to 8 the argument is 9, because bit 0 is set whatever changed holds.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (i) {
            case 0:
                NetworkUtils.showPlaceholder(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                FoundationComponentsKt.drawDismissSection(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                PickGamesComponentsKt.PickGamesButton(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            case 3:
            	PickGamesComponentsKt.DismissibleDialog(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            case 4:
                androidx.camera.core.impl.utils.m_2.a(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            case 5:
                CommonUtils2.RemoteTipsScreen(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                io.ktor.util.pipeline.i.f(this.action, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
