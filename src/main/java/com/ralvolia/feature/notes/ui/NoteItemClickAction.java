/*
 * Wraps a one-argument callback and a note into a no-argument function, so the note can be
 * delivered later by code that only knows how to call a Function0.
 */
package com.ralvolia.feature.notes.ui;

import app.notes.db.Note;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the note to the given callback when invoked.
public final class NoteItemClickAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Note note;

    public NoteItemClickAction(Function1 function1, Note note, int i) {
        this.kind = i;
        this.callback = function1;
        this.note = note;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        Note note;
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing, so kind does not change the outcome; the callback's own
        // result is dropped and Unit is returned.
        switch (this.kind) {
            case 0:
                function1 = this.callback;
                note = this.note;
                function1.invoke(note);
                return unit;
            default:
                function1 = this.callback;
                note = this.note;
                function1.invoke(note);
                return unit;
        }
    }
}
