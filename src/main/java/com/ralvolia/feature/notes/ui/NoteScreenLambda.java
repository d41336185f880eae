package com.ralvolia.feature.notes.ui;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.b3_2;
import androidx.compose.material3.g1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Serves three composable bodies chosen by kind. Kind 0 expects an EetNoteEditActivity as target,
 * kind 1 a b3_2, and any other kind an EetNotesListActivity. A mismatched target throws
 * ClassCastException at the cast.
 */
public final class NoteScreenLambda implements Function2 {
    public final int kind;
    public final Object target;

    public NoteScreenLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                OnBackPressedDispatcher onBackPressedDispatcher = ((EetNoteEditActivity) this.target)
                        .getOnBackPressedDispatcher();
                composer.startReplaceGroup(45136984);
                boolean changed = composer.changed(onBackPressedDispatcher);
                Object remembered = composer.rememberedValue();
                // The back callback is rebuilt only when the dispatcher changes or nothing was
                // stored yet, so recomposition keeps passing the same instance.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> {
                        onBackPressedDispatcher.onBackPressed();
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(remembered);
                }
                Function0 onBack = (Function0) remembered;
                // Paired with the startReplaceGroup call above; keep them balanced when editing.
                composer.endReplaceGroup();
                IconButtonKt.IconButton(onBack, null, false, null, null, NotesComposableSingletons.lambda1, composer, 196608, 30);
                return Unit.INSTANCE;
            }
            case 1: {
                k_2 composer = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    o_2 skippingComposer = (o_2) composer;
                    if (skippingComposer.D()) {
                        skippingComposer.T();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.material3.e_2.m((b3_2) this.target, null, NotesListComposables.scopedContent, composer, 390, 2);
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    o_2 skippingComposer = (o_2) composer;
                    if (skippingComposer.D()) {
                        skippingComposer.T();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.internal.a_2 fabText = NotesListComposables.fabText;
                androidx.compose.runtime.internal.a_2 fabIcon = NotesListComposables.fabIcon;
                EetNotesListActivity eetNotesListActivity = (EetNotesListActivity) this.target;
                o_2 composerImpl = (o_2) composer;
                composerImpl.a0(-1317639803);
                boolean changed = composerImpl.h(eetNotesListActivity);
                Object remembered = composerImpl.P();
                // Keyed on the activity instance, so a different activity gets a new
                // NoteActionCallback instead of reusing one that holds the old activity.
                if (changed || remembered == j_2.a) {
                    remembered = new NoteActionCallback(eetNotesListActivity, 2);
                    composerImpl.k0(remembered);
                }
                composerImpl.q(false);
                // Both colour arguments come from one S_2 looked up under U_2.a: field a first,
                // then field b.
                g1_2.a(fabText, fabIcon, (Function0) remembered, null, false, null, ((S_2) composerImpl.k(U_2.a)).a, ((S_2) composerImpl.k(U_2.a)).b, null, null, composerImpl, 54, 824);
                return Unit.INSTANCE;
            }
        }
    }
}
