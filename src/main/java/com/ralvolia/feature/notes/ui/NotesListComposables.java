package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Content lambdas of the notes list's new-note button, built once when the class loads: its text
 * and its icon (NotesComposableLambda2's newNoteText and newNoteIcon).
 */
public abstract class NotesListComposables {
    public static final ComposableLambda fabText = ComposableLambdaKt.composableLambdaInstance(-1317639804, false, NotesComposableLambda2.newNoteText);
    public static final ComposableLambda fabIcon = ComposableLambdaKt.composableLambdaInstance(-1317639805, false, NotesComposableLambda2.newNoteIcon);
}
