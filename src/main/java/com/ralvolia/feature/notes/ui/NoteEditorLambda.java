/*
 * Supplies the note editor's pieces as composable content, all driven by one shared note state.
 * Kind 0 draws the title text from the current note. Kind 1 and every other kind draw a text
 * button with the shared lambda10 content. That button's click callback is a MutableStateSetter
 * over the same state, built once per composition slot and then reused.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import app.notes.db.Note;
import app.strings.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NoteEditorLambda implements Function2 {
    /**
     * 0 selects the title text, 1 the button whose setter gets 3, and any other value the button
     * whose setter gets 8.
     */
    public final int kind;
    /**
     * Kind 0 reads it as a nullable Note; the button kinds cast it to MutableState, so they fail
     * with ClassCastException if given a read-only State.
     */
    public final State noteState;

    public NoteEditorLambda(State mutableState, int i) {
        this.kind = i;
        this.noteState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Compose changed flags for this call; only the low two bits are inspected here.
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // When the low two bits equal 2 and the composer permits skipping, the whole group
                // is skipped and the previous output stays; otherwise the content is emitted.
                if ((intValue & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                // Title: "create" for a note not saved yet, "edit" otherwise.
                Note note = (Note) this.noteState.getValue();
                if (note == null) {
                    str = null;
                } else if (note.getCreatedAt() == 0L) {
                    // Each branch wraps its string lookup in its own replace group with a distinct
                    // key, so the composer can tell the two branches apart when a note moves from
                    // unsaved to saved.
                    composer.startReplaceGroup(286616611);
                    str = StringResources_androidKt.stringResource(StringIds.feature_notes_create_note, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(286619937);
                    str = StringResources_androidKt.stringResource(StringIds.feature_notes_edit_note, composer, 0);
                    composer.endReplaceGroup();
                }
                // A null note still emits a text, with an empty string, so the layout keeps its
                // title slot.
                NotesComposeBridge.text(str == null ? "" : str, composer, 0);
                break;
            case 1:
                if ((intValue & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                composer.startReplaceGroup(45396718);
                MutableState mutableState = (MutableState) this.noteState;
                Object rememberedValue = composer.rememberedValue();
                // The setter is created only when the slot is empty, on first composition; later
                // recompositions get the cached instance back, so the button keeps the same
                // callback object.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new MutableStateSetter(mutableState, 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Kind 1 and the other kinds pass the same cancel content (NotesComposableSingletons
                // .lambda10). The two setters differ only in their second argument.
                ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, (Function3) NotesComposableSingletons.lambda10, composer, 805306374, 510);
                break;
            default:
                if ((intValue & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
                composer.startReplaceGroup(-1407956651);
                MutableState mutableState2 = (MutableState) this.noteState;
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new MutableStateSetter(mutableState2, 8);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 function02 = (Function0) rememberedValue2;
                composer.endReplaceGroup();
                ButtonKt.TextButton(function02, null, false, null, null, null, null, null, null, (Function3) NotesComposableSingletons.lambda10, composer, 805306374, 510);
                break;
        }
        // Every path, skipped or not, returns Unit, as Function2 requires an object result.
        return unit;
    }
}
