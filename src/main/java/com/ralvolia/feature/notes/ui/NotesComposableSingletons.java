package com.ralvolia.feature.notes.ui;

/**
 * Content lambdas built once when the class loads and shared by every caller. Each field's integer
 * is fixed and passed along with its content.
 */
public abstract class NotesComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda10;
    public static final androidx.compose.runtime.internal.a_2 lambda11;
    public static final androidx.compose.runtime.internal.a_2 lambda12;
    public static final androidx.compose.runtime.internal.a_2 lambda13;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;
    public static final androidx.compose.runtime.internal.a_2 lambda4;
    public static final androidx.compose.runtime.internal.a_2 lambda5;
    public static final androidx.compose.runtime.internal.a_2 lambda6;
    public static final androidx.compose.runtime.internal.a_2 lambda7;
    public static final androidx.compose.runtime.internal.a_2 lambda8;
    public static final androidx.compose.runtime.internal.a_2 lambda9;

    static {
        NotesComposableLambda2 notesComposableLambda2 = NotesComposableLambda2.BackIconContent;
        lambda1 = new androidx.compose.runtime.internal.a_2(1549434533, notesComposableLambda2, false);
        NotesComposableLambda2 notesComposableLambda22 = NotesComposableLambda2.ShareIconContent;
        lambda2 = new androidx.compose.runtime.internal.a_2(901837762, notesComposableLambda22, false);
        NotesComposableLambda2 notesComposableLambda23 = NotesComposableLambda2.ItemEventLabel;
        lambda3 = new androidx.compose.runtime.internal.a_2(-1346635240, notesComposableLambda23, false);
        NotesComposableLambda2 notesComposableLambda24 = NotesComposableLambda2.CalendarIconContent;
        lambda4 = new androidx.compose.runtime.internal.a_2(-1102313227, notesComposableLambda24, false);
        NotesComposableLambda2 notesComposableLambda25 = NotesComposableLambda2.ItemPrintLabel;
        lambda5 = new androidx.compose.runtime.internal.a_2(1055147713, notesComposableLambda25, false);
        NotesComposableLambda2 notesComposableLambda26 = NotesComposableLambda2.PrintIconContent;
        lambda6 = new androidx.compose.runtime.internal.a_2(-374599074, notesComposableLambda26, false);
        NotesComposableLambda2 notesComposableLambda27 = NotesComposableLambda2.ItemDeleteLabel;
        lambda7 = new androidx.compose.runtime.internal.a_2(1632532384, notesComposableLambda27, false);
        NotesComposableLambda2 notesComposableLambda28 = NotesComposableLambda2.DeleteIconContent;
        lambda8 = new androidx.compose.runtime.internal.a_2(202785597, notesComposableLambda28, false);
        // lambda9 and lambda10 wrap RetrofitLocationDataSource constants. All the other fields
        // wrap NotesComposableLambda2 constants.
        RetrofitLocationDataSource retrofitLocationDataSource = RetrofitLocationDataSource.content;
        lambda9 = new androidx.compose.runtime.internal.a_2(-121309683, retrofitLocationDataSource, false);
        RetrofitLocationDataSource retrofitLocationDataSource2 = RetrofitLocationDataSource.buttonContent;
        // NoteEditorLambda kind 1 uses this field as its button content.
        lambda10 = new androidx.compose.runtime.internal.a_2(309743051, retrofitLocationDataSource2, false);
        NotesComposableLambda2 notesComposableLambda29 = NotesComposableLambda2.DeleteNoteDialogText;
        lambda11 = new androidx.compose.runtime.internal.a_2(-1017992026, notesComposableLambda29, false);
        NotesComposableLambda2 notesComposableLambda210 = NotesComposableLambda2.InputNoteTitleLabel;
        lambda12 = new androidx.compose.runtime.internal.a_2(-2039699773, notesComposableLambda210, false);
        NotesComposableLambda2 notesComposableLambda211 = NotesComposableLambda2.InputNoteDetailsLabel;
        lambda13 = new androidx.compose.runtime.internal.a_2(-598935430, notesComposableLambda211, false);
    }
}
