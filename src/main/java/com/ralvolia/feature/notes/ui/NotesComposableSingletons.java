package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Content lambdas built once when the class loads and shared by every caller. Each field's integer
 * is fixed and passed along with its content.
 */
public abstract class NotesComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda10;
    public static final ComposableLambda lambda11;
    public static final ComposableLambda lambda12;
    public static final ComposableLambda lambda13;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;

    static {
        NotesComposableLambda2 notesComposableLambda2 = NotesComposableLambda2.backIcon;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1549434533, false, notesComposableLambda2);
        NotesComposableLambda2 notesComposableLambda22 = NotesComposableLambda2.shareIcon;
        lambda2 = ComposableLambdaKt.composableLambdaInstance(901837762, false, notesComposableLambda22);
        NotesComposableLambda2 notesComposableLambda23 = NotesComposableLambda2.eventItemText;
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1346635240, false, notesComposableLambda23);
        NotesComposableLambda2 notesComposableLambda24 = NotesComposableLambda2.eventItemIcon;
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1102313227, false, notesComposableLambda24);
        NotesComposableLambda2 notesComposableLambda25 = NotesComposableLambda2.printItemText;
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1055147713, false, notesComposableLambda25);
        NotesComposableLambda2 notesComposableLambda26 = NotesComposableLambda2.printItemIcon;
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-374599074, false, notesComposableLambda26);
        NotesComposableLambda2 notesComposableLambda27 = NotesComposableLambda2.deleteItemText;
        lambda7 = ComposableLambdaKt.composableLambdaInstance(1632532384, false, notesComposableLambda27);
        NotesComposableLambda2 notesComposableLambda28 = NotesComposableLambda2.deleteItemIcon;
        lambda8 = ComposableLambdaKt.composableLambdaInstance(202785597, false, notesComposableLambda28);
        // lambda9 and lambda10 wrap RetrofitLocationDataSource constants. All the other fields
        // wrap NotesComposableLambda2 constants.
        RetrofitLocationDataSource retrofitLocationDataSource = RetrofitLocationDataSource.content;
        lambda9 = ComposableLambdaKt.composableLambdaInstance(-121309683, false, retrofitLocationDataSource);
        RetrofitLocationDataSource retrofitLocationDataSource2 = RetrofitLocationDataSource.buttonContent;
        // NoteEditorLambda kind 1 uses this field as its button content.
        lambda10 = ComposableLambdaKt.composableLambdaInstance(309743051, false, retrofitLocationDataSource2);
        NotesComposableLambda2 notesComposableLambda29 = NotesComposableLambda2.deleteNoteDialogTitle;
        lambda11 = ComposableLambdaKt.composableLambdaInstance(-1017992026, false, notesComposableLambda29);
        NotesComposableLambda2 notesComposableLambda210 = NotesComposableLambda2.noteTitleLabel;
        lambda12 = ComposableLambdaKt.composableLambdaInstance(-2039699773, false, notesComposableLambda210);
        NotesComposableLambda2 notesComposableLambda211 = NotesComposableLambda2.noteDetailsLabel;
        lambda13 = ComposableLambdaKt.composableLambdaInstance(-598935430, false, notesComposableLambda211);
    }
}
