package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.f0_2;

import app.notes.db.Note;
import app.strings.StringIds;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content lambda for the note editor. Kind 0 draws the title. Kind 1 and every other kind draw a
 * button whose action is a setter on noteState.
 */
public final class NoteEditorLambda implements Function2 {
    public final int kind;
    public final f0_2 noteState;

    public NoteEditorLambda(f0_2 mutableState, int i) {
        this.kind = i;
        this.noteState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        int i = this.kind;
        Composer composer = (Composer) obj;
        // obj2 carries the changed flags. A value that is not a Number throws ClassCastException.
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Skips only when the flags report no change and no force and the composer allows
                // skipping. Every kind starts with this check.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // Title: "create" for a note not saved yet, "edit" otherwise.
                Note note = (Note) this.noteState.getValue();
                // A null note shows an empty title, never a string resource.
                if (note == null) {
                    str = null;
                } else if (note.createdAt == 0L) {
                    ((ComposerImpl) composer).a0(286616611);
                    str = ActivityLauncher.stringResource((ComposerImpl) composer, StringIds.feature_notes_create_note);
                    ((ComposerImpl) composer).q(false);
                } else {
                    ((ComposerImpl) composer).a0(286619937);
                    str = ActivityLauncher.stringResource((ComposerImpl) composer, StringIds.feature_notes_edit_note);
                    ((ComposerImpl) composer).q(false);
                }
                TextKt.Text(str == null ? "" : str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            case 1:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        break;
                    }
                }
                ((ComposerImpl) composer).a0(45396718);
                f0_2 mutableState = this.noteState;
                // Remembered with no key: the setter is built on the first composition and reused
                // afterwards, so it stays bound to the state captured at that point.
                Object rememberedValue = ((ComposerImpl) composer).rememberedValue();
                if (rememberedValue == androidx.compose.runtime.j_2.a) {
                    rememberedValue = new MutableStateSetter(mutableState, 3);
                    ((ComposerImpl) composer).updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                ((ComposerImpl) composer).q(false);
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                // Kind 1 passes NotesComposableSingletons.lambda10 as content, and the other kinds
                // pass NoteEditorComposableSingletons.lambda6. The two setters differ only in
                // their second argument.
                androidx.compose.material3.e_2.n(function0, null, false, null, null, null, null, null, null, NotesComposableSingletons.lambda10, composerImpl3, 805306374, 510);
                break;
            default:
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                ((ComposerImpl) composer).a0(-1407956651);
                f0_2 mutableState2 = this.noteState;
                Object rememberedValue2 = ((ComposerImpl) composer).rememberedValue();
                if (rememberedValue2 == androidx.compose.runtime.j_2.a) {
                    rememberedValue2 = new MutableStateSetter(mutableState2, 8);
                    ((ComposerImpl) composer).updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                ((ComposerImpl) composer).q(false);
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                androidx.compose.material3.e_2.n(function02, null, false, null, null, null, null, null, null, NoteEditorComposableSingletons.lambda6, composerImpl5, 805306374, 510);
                break;
        }
        return unit;
    }
}
