package com.ralvolia.feature.notes.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds the notes top bar. It receives the same display-mode, search and sort-order states the
 * top-bar actions need, and hands them on unchanged.
 */
public final class NotesScaffoldContent implements Function2 {

    public final MutableState $displayMode$delegate;
    public final MutableState $searchVisible$delegate;
    public final EetNotesListActivity $activity;
    public final MutableState $sortOrder$delegate;

    public NotesScaffoldContent(MutableState displayModeState, MutableState searchVisibleState, EetNotesListActivity eetNotesListActivity, MutableState sortOrderState) {
        this.$displayMode$delegate = displayModeState;
        this.$searchVisible$delegate = searchVisibleState;
        this.$activity = eetNotesListActivity;
        this.$sortOrder$delegate = sortOrderState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only when the two low bits of the flags equal 2 and the composer is skipping is the body
        // skipped. Every other flag value builds the bar.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // The title comes from a shared static. Only the actions lambda is created per call, with
        // the four states captured.
        Function2 title = NotesComposableLambda2.activityTitle;
        Function3 actions = ComposableLambdaKt.rememberComposableLambda(293255179, true,
                new NotesTopBarContent(this.$displayMode$delegate, this.$searchVisible$delegate, this.$activity,
                        this.$sortOrder$delegate), composer, 54);
        // The bar's container takes the scheme's primary colour; the navigation icon, title and
        // actions take onPrimary, and 0L takes the second position.
        NotesComposeBridge.topAppBar(title, null, null, actions, 0.0F, null,
                NotesComposeBridge.topAppBarColors(NotesComposeBridge.primaryColor(composer, 0), 0L,
                        NotesComposeBridge.onPrimaryColor(composer, 0),
                        NotesComposeBridge.onPrimaryColor(composer, 0),
                        NotesComposeBridge.onPrimaryColor(composer, 0), composer, 0, 2),
                null, composer, 3078, 182);
        return Unit.INSTANCE;
    }
}
