package com.ralvolia.feature.notes.ui;

import androidx.compose.animation.f0_2;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.G0_2;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.H2_2;
import androidx.compose.material3.J2_2;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.W3_2;
import androidx.compose.material3.Y3_2;
import androidx.compose.material3.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.g0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import app.compose.content.MultiLambda;
import app.notes.db.Note;
import app.strings.StringIds;

import id.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class NotesComposables {
    /**
     * Shows the empty-list string. i is the changed flags and i2 the default mask. Bit 0 of i2
     * means the modifier was omitted, and Modifier.Companion is used.
     */
    public static final void EmptyListMessage(int i, int i2, Composer composer, Modifier composeModifier) {
        Modifier composeModifier2 = composeModifier;
        int i4;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(547826949);
        int i3 = i2 & 1;
        // An omitted modifier gets its whole slot marked (6), so changed() is never called for it.
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = (composerImpl.changed(composeModifier) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        // Skips only when the modifier slot reads "same" (2), the force bit is clear and the
        // composer allows skipping.
        if ((i4 & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                composeModifier2 = Modifier.Companion;
            }
            String stringResource = ActivityLauncher.stringResource(composerImpl, StringIds.feature_notes_empty_list);
            TextStyle textStyle = ((W3_2) composerImpl.consume(Y3_2.a)).j;
            // (i4 << 3) & 112 moves the modifier's slot from bits 1–3 to bits 4–6, the slot of
            // Text's second parameter. For example, 4 becomes 32.
            TextKt.Text(stringResource, composeModifier2, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl, (i4 << 3) & 112, 0, 65020);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes the original i and i2, so an omitted modifier is defaulted again.
            endRestartGroup.updateScope(new NotesComposableLambda(composeModifier2, i, i2, 0));
        }
    }

    /**
     * Card for one note with a border of width 1. function12 and function1 become the two actions
     * passed, in that order, to the modifier call below.
     */
    public static final void NoteCard(Note note, Function1 function1, Function1 function12, Modifier composeModifier, Composer composer, int i) {
        int i2;
        Note note2 = note;
        int i3 = i;
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-67106568);
        // Bit 8 in the note's slot marks the note as unstable. In that case identity
        // (changedInstance) is used instead of equals.
        if ((i3 & 6) == 0) {
            if ((i3 & 8) == 0) {
                i2 = i3 | (startRestartGroup.changed(note2) ? 4 : 2);
            } else {
                i2 = i3 | (startRestartGroup.changedInstance(note2) ? 4 : 2);
            }
        } else {
            i2 = i3;
        }
        int i4 = 16;
        if ((i3 & 48) == 0) {
            if (startRestartGroup.changedInstance(function1)) {
                i4 = 32;
            }
            i2 |= i4;
        }
        if ((i3 & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(function12) ? 256 : 128;
        }
        int i5 = 1024;
        if ((i3 & 3072) == 0) {
            if (startRestartGroup.changed((Object) composeModifier)) {
                i5 = 2048;
            }
            i2 |= i5;
        }
        // 1171 = 1+2+16+128+1024: the force bit plus the low bit of each of the four slots. A
        // result of 1170 means all four read "same" with no force, which is the only case that may
        // skip.
        if ((i2 & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            g0_2 empty = androidx.compose.runtime.j_2.a;
            Modifier sizedModifier = G0_2.e(composeModifier, 1.0F);
            a1_2 compositionLocal = J2_2.a;
            Modifier clip = ClipKt.clip(sizedModifier, ((H2_2) startRestartGroup.consume(compositionLocal)).b);
            long borderColor = androidx.compose.ui.graphics.x_2.b(((androidx.compose.material3.S_2) startRestartGroup.consume(androidx.compose.material3.U_2.a)).q, 0.12F, 14);
            N.a_2 shape = ((H2_2) startRestartGroup.consume(compositionLocal)).b;
            Modifier border = BorderKt.border(clip, 1, new SolidColor(borderColor), shape);
            startRestartGroup.a0(-1338030194);
            int i6 = i2 & 14;
            // The action is rebuilt when the note changed (slot value 4, or unstable and a new
            // instance) or when function12 changed (256). Otherwise the remembered action is
            // reused.
            boolean changedInstance = (i6 == 4 || ((i2 & 8) != 0 && startRestartGroup.changedInstance(note2))) | ((i2 & 896) == 256);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new NoteItemClickAction(function12, note2, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            startRestartGroup.q(false);
            startRestartGroup.a0(-1338031960);
            // Same rule, keyed on function1 (32) instead of function12.
            boolean changedInstance2 = (i6 == 4 || ((i2 & 8) != 0 && startRestartGroup.changedInstance(note2))) | ((i2 & 112) == 32);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new NoteItemClickAction(function1, note2, 1);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            startRestartGroup.q(false);
            Modifier clickable = androidx.compose.foundation.o_2.e(border, function0, function02);

            // Both content lambdas capture note2, so they show the note of this composition.
            q1_2.a(androidx.compose.runtime.internal.b_2.c(370287062, startRestartGroup, new NoteItemComposable(note2, 1)), clickable, null, androidx.compose.runtime.internal.b_2.c(-1051790887, startRestartGroup, new NoteItemComposable(note2, 2)), null, null, null, 0.0F, 0.0F, startRestartGroup, 3078, 500);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart reuses the caller's original flags i3, not the computed i2.
            endRestartGroup.updateScope(new MultiLambda(note2, function1, function12, composeModifier, i3));
        }
    }

    /**
     * Splits the notes into pinned and unpinned lists and hands both to the shared transition
     * content.
     */
    public static final void NotesStaggeredGrid(List list, Function1 function1, Function1 function12, EetNotesListActivity.DisplayMode displayMode, LazyStaggeredGridState lazyStaggeredGridState, Composer composer, int i) {
        int i2;
        LazyStaggeredGridState lazyStaggeredGridState2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1671993569);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changedInstance(list) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(function12) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(displayMode) ? 2048 : 1024;
        }
        // The grid-state slot is always marked "same" (8192) without any comparison.
        if ((i & 24576) == 0) {
            i2 |= 8192;
        }
        // 9363 adds 8192 to the NoteCard pattern to cover a fifth slot. 9362 is the case that may
        // skip.
        if ((i2 & 9363) != 9362 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            // On a forced restart with valid defaults, the passed state is kept. Otherwise the
            // state comes from the composer call below, and the argument is not used.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                lazyStaggeredGridState2 = lazyStaggeredGridState;
            } else {
                lazyStaggeredGridState2 = androidx.compose.foundation.lazy.staggeredgrid.c_2.c(composerImpl);
            }
            composerImpl.endDefaults();
            // Pinned notes first, the rest after.
            Iterable<Object> iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            // Both passes keep the input order, and every note goes to exactly one list. An empty
            // input gives two empty lists, and a non-Note element throws ClassCastException.
            for (Object next : iterable) {
                if (((Note) next).pinned) {
                    arrayList.add(next);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object next2 : iterable) {
                if (!((Note) next2).pinned) {
                    arrayList2.add(next2);
                }
            }
            Pair pair = new Pair((List) arrayList, (List) arrayList2);
            List list2 = (List) pair.component1();
            List list3 = (List) pair.component2();

            f0_2.a(null, androidx.compose.runtime.internal.b_2.c(-1693117725, composerImpl, new NotesSharedTransitionContent(displayMode, lazyStaggeredGridState2, list2, function1, function12, list3)), composerImpl, 48, 1);
        } else {
            composerImpl.skipToGroupEnd();
            lazyStaggeredGridState2 = lazyStaggeredGridState;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart stores the resolved grid state, so a restarted call reuses it.
            endRestartGroup.updateScope(new NotesGridLambda(list, function1, function12, displayMode, lazyStaggeredGridState2, i, 0));
        }
    }

    /**
     * Bit 0 of i2 means the modifier was omitted. str is always compared with changed().
     */
    public static final void SectionHeader(Modifier composeModifier, String str, Composer composer, int i, int i2) {
        Modifier composeModifier2 = composeModifier;
        int i4;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1883575943);
        int i3 = i2 & 1;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = i | (composerImpl.changed(composeModifier) ? 4 : 2);
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composerImpl.changed(str) ? 32 : 16;
        }
        // 19 = the force bit plus the low bits of both slots. A result of 18 means both read
        // "same".
        if ((i4 & 19) != 18 || !composerImpl.getSkipping()) {
            if (i3 != 0) {
                composeModifier2 = Modifier.Companion;
            }
            // (i4 >> 3) & 0xe moves str's slot from bits 4–6 to bits 1–3, the slot of Text's first
            // parameter. For example, 32 becomes 4.
            TextKt.Text(str, androidx.compose.foundation.layout.b_2.u(composeModifier2, 4, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((W3_2) composerImpl.consume(Y3_2.a)).i, composerImpl, (i4 >> 3) & 0xe, 0, 65532);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableSwitchLambda(composeModifier2, str, i, i2, 0));
        }
    }
}
