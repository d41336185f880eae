/*
 * Supplies three small composable bodies used by the notes screens, each fed by one untyped
 * target: a back icon button for the edit screen, a snackbar host, and an extended floating action
 * button for the notes list. Each body first checks the skip bits. The two bodies that build click
 * callbacks remember them in a replace group keyed on their input, so a new callback object is
 * made only when that input changes.
 */
package com.ralvolia.feature.notes.ui;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Serves three composable bodies chosen by kind. Kind 0 expects an EetNoteEditActivity as target,
 * kind 1 a SnackbarHostState, and any other kind an EetNotesListActivity. A mismatched target throws
 * ClassCastException at the cast.
 */
public final class NoteScreenLambda implements Function2 {
    public final int kind;
    /**
     * Typed as Object so one class can carry either an activity or a SnackbarHostState. How it is
     * read depends entirely on kind.
     */
    public final Object target;

    public NoteScreenLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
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
                // The dispatcher is read on every composition and serves as the remember key, so a
                // different dispatcher instance yields a fresh callback.
                OnBackPressedDispatcher onBackPressedDispatcher = ((EetNoteEditActivity) this.target)
                        .getOnBackPressedDispatcher();
                composer.startReplaceGroup(45136984);
                boolean changed = composer.changed(onBackPressedDispatcher);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // The lambda captures the dispatcher rather than the activity. A tap runs
                    // onBackPressed, which goes through the same registered back callbacks as a
                    // system back press.
                    remembered = (Function0) () -> {
                        onBackPressedDispatcher.onBackPressed();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0) remembered;
                // Paired with the startReplaceGroup call above; keep them balanced when editing.
                composer.endReplaceGroup();
                // The button's content is the shared static NotesComposableSingletons.lambda1, so
                // no icon lambda is created per composition.
                IconButtonKt.IconButton(onBack, null, false, null, null, (Function2) NotesComposableSingletons.lambda1, composer, 196608, 30);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The host's own snackbar (default mask 6: modifier and snackbar).
                SnackbarHostKt.SnackbarHost((SnackbarHostState) this.target, null, null, composer, 6, 6);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                EetNotesListActivity eetNotesListActivity = (EetNotesListActivity) this.target;
                composer.startReplaceGroup(-1317639803);
                // Keyed on the list activity, so NoteActionCallback kind 2 is rebuilt only when
                // that activity instance changes.
                boolean changed = composer.changed(eetNotesListActivity);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoteActionCallback(eetNotesListActivity, 2);
                    composer.updateRememberedValue(remembered);
                }
                // Closes the group opened above before the button is composed, keeping the group
                // boundaries the same on every composition.
                composer.endReplaceGroup();
                // The colour scheme's primary, then onPrimary.
                NotesComposeBridge.extendedFloatingActionButton((Function2) NotesListComposables.fabText, (Function2) NotesListComposables.fabIcon, (Function0) remembered, NotesComposeBridge.primaryColor(composer, 0), NotesComposeBridge.onPrimaryColor(composer, 0), composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
