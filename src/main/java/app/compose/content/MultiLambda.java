/*
 * Packs the arguments of one of several composable calls into four untyped slots plus a flags
 * mask, and replays that call when invoked with a Composer and an Integer. The kind field picks
 * which call invoke makes and so how each slot is cast. The constructors only fill slots, so a
 * kind paired with slots of the wrong types fails with a ClassCastException at invoke time, not at
 * construction. Every branch derives its changed mask from the stored flags with bit 0 set and
 * ignores the Integer's value.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.notes.db.Note;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 8 each name one call, and every other value falls
     * through to the default TextEntryRow call.
     */
    public final int kind;
    /**
     * What each slot holds depends on kind, and the constructors do not all store their arguments
     * in slot order, so check the constructor used for a kind before reading a slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * Stores the four arguments in parameter order into first to fourth, with the caller choosing
     * kind. Because action is typed Function0, only branches that cast fourth to Function0 (kinds
     * 0, 2 and 5) can read this layout without a cast failure.
     */
    public MultiLambda(Modifier modifier, Object arg, Object index, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = arg;
        this.third = index;
        this.fourth = action;
        this.flags = flags;
    }

    /**
     * Fixes kind to 4 and scatters the arguments: note to second, deleteAction to fourth,
     * editAction to third, modifier to first. That is exactly the layout case 4 reads back before
     * calling NoteCard in (note, delete, edit, modifier) order.
     */
    public MultiLambda(Note note, Function1 deleteAction, Function1 editAction, Modifier modifier, int flags) {
        this.kind = 4;
        this.second = note;
        this.fourth = deleteAction;
        this.third = editAction;
        this.first = modifier;
        this.flags = flags;
    }

    /**
     * Untyped, with the last two object parameters swapped in storage: action lands in fourth and
     * thirdArg in third. For kind 3, passing (note, f, g, listState) yields first=note, second=f,
     * fourth=g and third=listState, as case 3 expects.
     */
    public MultiLambda(Object firstArg, Object secondArg, Object action, Object thirdArg, int flags, int kind) {
        this.kind = kind;
        this.first = firstArg;
        this.second = secondArg;
        this.fourth = action;
        this.third = thirdArg;
        this.flags = flags;
    }

    /**
     * Fixes kind to 6 and stores callback in fourth, list in first, scope in second and
     * otherCallback in third, so case 6 can cast each slot back and pass them to
     * WrongAttemptsSheet in this constructor's parameter order.
     */
    public MultiLambda(final Function0 callback, final List list, final CoroutineScope scope, final Function0 otherCallback, final int flags) {
        this.kind = 6;
        this.fourth = callback;
        this.first = list;
        this.second = scope;
        this.third = otherCallback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object first = this.first;
        Object second = this.second;
        Object fourth = this.fourth;
        Object third = this.third;
        int flags = this.flags;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Each branch ORs 1 into the stored flags before updateChangedFlags, setting the
                // force bit so the replayed call runs instead of being skipped; the preceding cast
                // only checks that the second argument is an Integer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function3 content = (Function3) third;
                WidgetSurfaceKt.WidgetSurface((Modifier) first, (androidx.compose.ui.Alignment) second, (Function0) fourth, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) second;
                Function1 firstAction = (Function1) fourth;
                Function1 secondAction = (Function1) third;
                com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils.ContentWithActions((Modifier) first, padding, firstAction, secondAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 onClick = (Function0) fourth;
                app.compose.counter.BundleMapper.CountIndicator((Modifier) first, (Integer) second, (Integer) third, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Note note = (Note) first;
                Function1 firstAction = (Function1) second;
                Function1 secondAction = (Function1) fourth;
                androidx.compose.foundation.ListState listState = (androidx.compose.foundation.ListState) third;
                androidx.camera.core.impl.utils.NoteItemsKt.NoteItem(note, firstAction, secondAction, listState, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Note note = (Note) second;
                Function1 deleteAction = (Function1) fourth;
                Function1 editAction = (Function1) third;
                Modifier modifier = (Modifier) first;
                com.ralvolia.feature.notes.ui.NotesComposables.NoteCard(note, deleteAction, editAction, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String label = (String) third;
                Function0 onClick = (Function0) fourth;
                // Kinds 5 and 7 also pass a literal 0 after the changed mask; it is not captured
                // in any slot, so those calls receive 0 there on every replay.
                com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents.NumberPadButton((Modifier) first, (String) second, label, onClick, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 callback = (Function0) fourth;
                List list = (List) first;
                CoroutineScope scope = (CoroutineScope) second;
                Function0 otherCallback = (Function0) third;
                com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.WrongAttemptsSheet(callback, list, scope, otherCallback, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                String title = (String) fourth;
                String subtitle = (String) third;
                com.ralvolia.kmp.minigames.core.ui.components.PickGamesComponentsKt.AppCard((Modifier) first, (org.jetbrains.compose.resources.DrawableResource) second, title, subtitle, composer, changed, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int version = easy.launcher.workspace.NegativeOne.VERSION;
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Both first and second are cast to NegativeOne here: first is the receiver of
                // NegativeOneContent and second is passed as its first argument.
                easy.launcher.workspace.NegativeOne negativeOne = (easy.launcher.workspace.NegativeOne) second;
                easy.launcher.workspace.viewmodel.WorkspaceViewModel workspaceViewModel = (easy.launcher.workspace.viewmodel.WorkspaceViewModel) fourth;
                easy.launcher.data.potd.PhotoOfTheDayViewModel photoOfTheDayViewModel = (easy.launcher.data.potd.PhotoOfTheDayViewModel) third;
                ((easy.launcher.workspace.NegativeOne) first).NegativeOneContent(negativeOne, workspaceViewModel, photoOfTheDayViewModel, composer, changed);
                return Unit.INSTANCE;
            }
            // Taken for any kind outside 0 through 8, including negative values. Here first and
            // second are read as Strings, fourth as a Function0 and third as a Function1, so an
            // unexpected kind usually surfaces as a ClassCastException.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters.TextEntryRow((String) first, (String) second, (Function0) fourth, (Function1) third, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
