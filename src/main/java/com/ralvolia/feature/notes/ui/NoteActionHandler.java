/*
 * Runs one of two note menu actions from the note editor, chosen by kind. Kind 0 opens the system
 * calendar's insert screen prefilled with the note's title and content, and any other kind starts
 * printing the note. Both paths first require note.isValid() and otherwise show the empty-note
 * toast. Both then set the shared menuVisible state to FALSE, so the menu closes whatever the
 * outcome.
 */
package com.ralvolia.feature.notes.ui;

import android.content.Intent;
import android.provider.CalendarContract;

import androidx.compose.runtime.MutableState;

import com.ralvolia.feature.notes.print.pdfcreator.NotePdfCreatorActivity;

import navigation.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.notes.db.Note;
import app.strings.StringIds;
import timber.log.Timber;
import app.util3.ToastUtils;

public final class NoteActionHandler implements Function0 {
    /**
     * 0 selects the calendar action, and every other value selects printing.
     */
    public final int kind;
    public final EetNoteEditActivity activity;
    public final Note note;
    /**
     * Compose state owned by the calling screen. invoke writes FALSE to it on every path.
     */
    public final MutableState menuVisible;

    public NoteActionHandler(EetNoteEditActivity activity, Note note, MutableState menuVisible, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.note = note;
        this.menuVisible = menuVisible;
    }

    @Override
    public final Object invoke() {
        MutableState menuVisible = this.menuVisible;
        Note note = this.note;
        EetNoteEditActivity eetNoteEditActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flag = EetNoteEditActivity.DEFAULT_FLAG;
                eetNoteEditActivity.getClass();
                if (note.isValid()) {
                    // startActivity throws when no app handles the insert intent. Any Throwable is
                    // caught, so the failure is logged and shown as a toast instead of escaping,
                    // and the menu still closes.
                    try {
                        // Builds an ACTION_INSERT intent on the CalendarContract events URI. The
                        // title and description extras carry the note's title and content.
                        eetNoteEditActivity.startActivity(new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("title", note.getTitle()).putExtra("description", note.getContent()));
                    } catch (Throwable error) {
                        Timber.Forest.e(error, "Failed to create calendar event, " + error.getMessage(), new Object[0]);
                        ToastUtils.showToast(eetNoteEditActivity, StringIds.toast_activity_not_found);
                    }
                } else {
                    ToastUtils.showToast(eetNoteEditActivity, StringIds.feature_notes_toast_empty_note);
                }
                menuVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                int flag = EetNoteEditActivity.DEFAULT_FLAG;
                eetNoteEditActivity.getClass();
                if (note.isValid()) {
                    // When ToastUtils.canPrint reports true, the user is asked which print method
                    // to use, with a NotesUiCallback of kind 1 bound to this note. Otherwise the
                    // note goes straight to the PDF creator screen.
                    if (ToastUtils.canPrint(eetNoteEditActivity)) {
                        io.ktor.util.pipeline.i.h(eetNoteEditActivity, "Which method do you want to use to print the note?", new NotesUiCallback(eetNoteEditActivity, note, 1)).show();
                    } else {
                        // The intent for NotePdfCreatorActivity carries the note through a
                        // MacAddressCollector of kind 0. It is launched through the activity's
                        // resultLauncher rather than startActivity.
                        eetNoteEditActivity.resultLauncher.launch(ActivityLauncher.INSTANCE.createIntent(Reflection.getOrCreateKotlinClass(NotePdfCreatorActivity.class), eetNoteEditActivity, null, new MacAddressCollector(note, 0)));
                    }
                } else {
                    ToastUtils.showToast(eetNoteEditActivity, StringIds.feature_notes_toast_empty_note);
                }
                menuVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
