/*
 * Captures the arguments of one NoticeIcon call so Compose can run that call again when its scope
 * restarts. The constructor stores the notice type, icon, color, modifier and changed mask. invoke
 * receives the Composer, sets the force bit on the stored mask and replays NoticeIcon with the
 * same values.
 */
package com.ralvolia.kmp.games.foundation.ui.components.toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import notice.NoticeIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

public final class NoticeToastContentLambda implements Function2 {
    public final NoticeType $noticeType;
    public final DrawableResource $icon;
    public final long $color;
    public final Modifier $modifier;
    public final int $$changed;

    public NoticeToastContentLambda(NoticeType noticeType, DrawableResource icon, long color, Modifier modifier, int changedFlags) {
        this.$noticeType = noticeType;
        this.$icon = icon;
        this.$color = color;
        this.$modifier = modifier;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit of the changed mask. Compose reads that bit as a forced
        // recomposition, so the replayed NoticeIcon call does not skip.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NoticeType noticeType = this.$noticeType;
        DrawableResource icon = this.$icon;
        long j = this.$color;
        Modifier modifier = this.$modifier;
        // NoticeIcon is the notice's icon composable; every argument is passed, none defaulted.
        NoticeIconKt.NoticeIcon(noticeType, icon, j, modifier, composer, i, 0);
        return Unit.INSTANCE;
    }
}
