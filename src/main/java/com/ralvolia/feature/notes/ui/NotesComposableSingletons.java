/*
 * Holds thirteen composable lambdas that are each wrapped once, when the class is first
 * initialized. Call sites then share a single instance instead of allocating a new wrapper on
 * every composition. For example, NoteEditorLambda passes lambda10 as the content of both its text
 * buttons.
 */
package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NotesComposableSingletons {
    public static final ComposableLambda lambda1;
    /**
     * Content of the text buttons built by NoteEditorLambda, which casts it to Function3 to match
     * the content parameter of TextButton.
     */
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
        // Each wrapper gets its own fixed integer key and false as the tracked argument. Changing
        // a key makes the runtime treat the wrapper as a different lambda.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1549434533, false, NotesComposableLambda2.backIcon);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(901837762, false, NotesComposableLambda2.shareIcon);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1346635240, false, NotesComposableLambda2.eventItemText);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-1102313227, false, NotesComposableLambda2.eventItemIcon);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(1055147713, false, NotesComposableLambda2.printItemText);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(-374599074, false, NotesComposableLambda2.printItemIcon);
        lambda7 = ComposableLambdaKt.composableLambdaInstance(1632532384, false, NotesComposableLambda2.deleteItemText);
        lambda8 = ComposableLambdaKt.composableLambdaInstance(202785597, false, NotesComposableLambda2.deleteItemIcon);
        // lambda9 and lambda10 wrap two fields of RetrofitLocationDataSource instead of
        // NotesComposableLambda2. They are read into locals first but are wrapped the same way as
        // the rest.
        RetrofitLocationDataSource retrofitLocationDataSource = RetrofitLocationDataSource.content;
        lambda9 = ComposableLambdaKt.composableLambdaInstance(-121309683, false, retrofitLocationDataSource);
        RetrofitLocationDataSource retrofitLocationDataSource2 = RetrofitLocationDataSource.buttonContent;
        lambda10 = ComposableLambdaKt.composableLambdaInstance(309743051, false, retrofitLocationDataSource2);
        lambda11 = ComposableLambdaKt.composableLambdaInstance(-1017992026, false, NotesComposableLambda2.deleteNoteDialogTitle);
        lambda12 = ComposableLambdaKt.composableLambdaInstance(-2039699773, false, NotesComposableLambda2.noteTitleLabel);
        lambda13 = ComposableLambdaKt.composableLambdaInstance(-598935430, false, NotesComposableLambda2.noteDetailsLabel);
    }
}
