/*
 * Stores the arguments of one of three composable calls and replays it when invoked with a
 * Composer and an Integer. Kinds 0 and 1 share one argument layout and differ only in the target,
 * AppUtils.ButtonWithIcon versus PickGamesComponentsKt.IconTextButton. Any other kind calls
 * NetworkUtils.NotesListHeader. The changed mask comes from the stored flags with bit 0 set, and
 * the Integer's value is ignored.
 */
package app.ui.lambdas;

import androidx.compose.material3.ButtonStyle;
import androidx.compose.material3.LabelStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.compose.geometry.AppUtils;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;
import com.ralvolia.feature.notes.ui.EetNotesListViewModel$SortBy;
import com.ralvolia.kmp.minigames.core.ui.components.PickGamesComponentsKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableAdapter implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String text;
    public final Object third;
    /**
     * Holds the color for kinds 0 and 1 and the long values argument for kind 2; invoke passes it
     * through unchanged in both cases.
     */
    public final long colorValue;
    public final Object fourth;
    /**
     * Typed as the Function supertype since kinds 0 and 1 store a Function0 here while kind 2
     * stores a Function1; each branch of invoke casts it to the matching type.
     */
    public final Function onClick;
    public final int flags;

    /**
     * The caller chooses kind, and only 0 or 1 fit this layout. Any other value sends invoke to
     * NotesListHeader, which would cast first, a Modifier here, to ImageVector.
     */
    public ComposableAdapter(Modifier modifier, ButtonStyle resources, String arg, Painter painter, long color, LabelStyle other, Function0 listener, int flags, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = resources;
        this.text = arg;
        this.third = painter;
        this.colorValue = color;
        this.fourth = other;
        this.onClick = listener;
        this.flags = flags;
    }

    /**
     * Fixes kind to 2 and maps title to text, source to first, notes to second, callback to third,
     * content to fourth, action to onClick and values to colorValue. This is the layout the
     * default branch reads for NotesListHeader.
     */
    public ComposableAdapter(String title, ImageVector source, List notes, EetNotesListViewModel$SortBy callback, Function3 content, Function1 action, long values, int flags) {
        this.kind = 2;
        this.text = title;
        this.first = source;
        this.second = notes;
        this.third = callback;
        this.fourth = content;
        this.onClick = action;
        this.colorValue = values;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 listener = (Function0) onClick;
                AppUtils.ButtonWithIcon((Modifier) first, (ButtonStyle) second, text, (Painter) third, colorValue, (LabelStyle) fourth, listener, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                Function0 listener2 = (Function0) onClick;
                PickGamesComponentsKt.IconTextButton((Modifier) first, (ButtonStyle) second, text, (Painter) third, colorValue, (LabelStyle) fourth, listener2, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                NetworkUtils.NotesListHeader(text, (ImageVector) first, (List) second, (EetNotesListViewModel$SortBy) third, (Function3) fourth, (Function1) onClick, colorValue, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
