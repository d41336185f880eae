/*
 * Builds the note edit screen as a chain of composable bodies chosen by kind, each nested inside
 * the next. Kind 3, or any unmatched kind, puts kind 2 inside a ContentContainer. Kind 2 provides
 * the activity's ad controller as a composition local around kind 1. Kind 1 lays out a scaffold
 * from kind 0 and NotesContentLambda, and kind 0 draws the top app bar. Each level passes the same
 * uiState, menuVisible and dialogVisible holders down unchanged, so a change made in the menu or
 * dialog is seen across the screen.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.ContentContainer;

import com.ralvolia.core.ads.compose.AdComposeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NoteEditScreenContent implements Function2 {
    /**
     * Picks which level of the chain invoke composes. 3 is the outermost level, used by
     * NoteEditRoute, and any value outside 0 to 2 behaves the same.
     */
    public final int kind;
    public final EetNoteEditActivity activity;
    public final State uiState;
    public final MutableState menuVisible;
    public final MutableState dialogVisible;

    public NoteEditScreenContent(EetNoteEditActivity activity, State uiState, MutableState menuVisible, MutableState dialogVisible, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.uiState = uiState;
        this.menuVisible = menuVisible;
        this.dialogVisible = dialogVisible;
    }

    /**
     * Holds the same fields as the other constructor, with the first two parameters swapped. The
     * inner levels of the chain are built with this form.
     */
    public NoteEditScreenContent(State uiState, EetNoteEditActivity activity, MutableState menuVisible, MutableState dialogVisible, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.activity = activity;
        this.menuVisible = menuVisible;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Colours come from the theme's colour scheme: its primary fills the first slot,
                // and its onPrimary fills the last three.
                TopAppBarColors colors = NotesComposeBridge.topAppBarColors(NotesComposeBridge.primaryColor(composer, 0), 0L, NotesComposeBridge.onPrimaryColor(composer, 0), NotesComposeBridge.onPrimaryColor(composer, 0), NotesComposeBridge.onPrimaryColor(composer, 0), composer, 0, 2);
                State uiState = this.uiState;
                EetNoteEditActivity eetNoteEditActivity = this.activity;
                // The three remembered lambdas fill the bar. NoteEditorLambda kind 0 receives
                // uiState, NoteScreenLambda kind 0 supplies the back button bound to this
                // activity, and NoteEditLambda receives uiState plus both visibility states. The
                // keys are fixed constants, so each lambda keeps its slot identity across
                // recompositions.
                NotesComposeBridge.topAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-509667386, true, new NoteEditorLambda(uiState, 0), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(546813512, true, new NoteScreenLambda(eetNoteEditActivity, 0), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(67896113, true, new NoteEditLambda(uiState, eetNoteEditActivity, this.menuVisible, this.dialogVisible), composer, 54), 0.0f, null, colors, null, composer, 3462, 178);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // The low two bits of the changed argument equal 2 when no input changed. For
                // example, 2 or 6 can skip, while 0 or 3 always composes. Even then the group is
                // skipped only if the composer allows it.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 1 puts kind 0 in one slot and NotesContentLambda in another. The uiState
                // and dialogVisible holders are therefore shared by both.
                NotesComposeBridge.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-284572926, true, new NoteEditScreenContent(this.uiState, this.activity, this.menuVisible, this.dialogVisible, 0), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1669504169, true, new NotesContentLambda(this.activity, 0, this.uiState, this.dialogVisible), composer, 54), composer, 805306416, 509);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 2 wraps kind 1 in a CompositionLocalProvider, using the ad defaults built from this activity's
                // adController.
                CompositionLocalKt.CompositionLocalProvider(AdComposeDefaults.defaults.provides(this.activity.adController), (Function2) ComposableLambdaKt.rememberComposableLambda(1780984390, true, new NoteEditScreenContent(this.uiState, this.activity, this.menuVisible, this.dialogVisible, 1), composer, 54), composer, 56);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // Uses the same skip rule as the other levels. This outermost body is skipped when
                // its caller reports no change.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // rememberComposableLambda keeps one wrapper object per key and updates its block.
                // Recomposition therefore reuses the same kind 2 wrapper instead of creating a new
                // one.
                ContentContainer.ContentContainer(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-29964538, true, new NoteEditScreenContent(this.activity, this.uiState, this.menuVisible, this.dialogVisible, 2), composer, 54), composer, 384, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
