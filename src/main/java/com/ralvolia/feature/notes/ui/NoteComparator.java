/*
 * Compares two notes on a single field chosen by kind: 0 compares titles, 1 last-modified times,
 * and any other value creation times.
 */
package com.ralvolia.feature.notes.ui;

import app.notes.db.Note;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders notes by title, by last modification (newest first) or by creation (newest first).
public final class NoteComparator implements Comparator {
    public final int kind;

    public NoteComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((Note) obj).getTitle(), ((Note) obj2).getTitle());
            case 1:
                // The timestamp branches pass the second note first, so larger values sort
                // earlier; compareValues ranks null below any non-null value.
                return ComparisonsKt.compareValues(((Note) obj2).getLastModified(), ((Note) obj).getLastModified());
            default:
                return ComparisonsKt.compareValues(((Note) obj2).getCreatedAt(), ((Note) obj).getCreatedAt());
        }
    }
}
