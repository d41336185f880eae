/*
 * Calls one of three composables, chosen by the mode each constructor fixes: 0 calls
 * GameScreens.GamePager, 1 calls SettingsScreen, and 2 calls WordPuzzleComponentsKt.LossIndicator.
 * The slot fields are untyped Object or Function, so each constructor stores its values into them
 * in its own order. Each invoke branch casts them back to the types that constructor accepted.
 * Every branch passes changedFlags with its lowest bit set through d_2.V and checks the incoming
 * change value only by a cast.
 */
package app.games.challenge;

import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.x_2;
import androidx.compose.ui.q_2;

import com.ralvolia.feature.remote.presentation.screens.settings.SettingsScreenKt;
import com.ralvolia.kmp.core.ui.models.ComponentColors;
import com.ralvolia.kmp.games.foundation.data.models.Game;
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleComponentsKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchContent implements Function2 {
    /**
     * The constructors set only 0, 1 or 2. The switch handles 2 in its default branch, so any
     * other value would also reach LossIndicator.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object extra;
    /**
     * Holds a List in modes 0 and 2 but a Function0 in mode 1; invoke casts it per mode.
     */
    public final Object items;
    /**
     * Declared as Function because it holds a Function1 in modes 0 and 1 and a Function0 in mode
     * 2.
     */
    public final Function onEvent;
    public final int changedFlags;

    public ScreenSwitchContent(q_2 primary, androidx.compose.foundation.pager.b_2 secondary, Game.Type tertiary, r0_2 quaternary, ComponentColors quinary, x_2 extra, List items, Function1 onEvent, int changedFlags) {
        this.mode = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.extra = extra;
        this.items = items;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    /**
     * The mode 1 parameter order differs from the field order: onEvent comes second, and items
     * ends up holding the last Function0.
     */
    public ScreenSwitchContent(Function0 primary, Function1 onEvent, Function0 secondary, Function0 tertiary, Function0 quaternary, Function0 quinary, Function1 extra, Function0 items, int changedFlags) {
        this.mode = 1;
        this.primary = primary;
        this.onEvent = onEvent;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.extra = extra;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    /**
     * In mode 2, items receives the first list, and extra and onEvent hold the two Function0
     * callbacks.
     */
    public ScreenSwitchContent(List items, List primary, List secondary, List tertiary, List quaternary, List quinary, Function0 extra, Function0 onEvent, int changedFlags) {
        this.mode = 2;
        this.items = items;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.extra = extra;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
                ((Integer) changedObject).getClass();
                int changed = androidx.compose.runtime.d_2.V(this.changedFlags | 1);
                // In mode 0, items carries the List and onEvent the Function1 from the first
                // constructor; they become GamePager's seventh and eighth arguments.
                List constraintProposal = (List) this.items;
                Function1 onError = (Function1) this.onEvent;
                GameScreens.GamePager((q_2) this.primary, (androidx.compose.foundation.pager.b_2) this.secondary, (Game.Type) this.tertiary, (r0_2) this.quaternary, (ComponentColors) this.quinary, (x_2) this.extra, constraintProposal, onError, composer, changed);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 settingsComposer = (androidx.compose.runtime.k_2) composerObject;
                ((Integer) changedObject).intValue();
                int settingsChanged = androidx.compose.runtime.d_2.V(this.changedFlags | 1);
                // These casts mirror the second constructor's parameter types. Changing one side
                // without the other still compiles but throws ClassCastException at this call.
                SettingsScreenKt.SettingsScreen((Function0) this.primary, (Function1) this.onEvent, (Function0) this.secondary, (Function0) this.tertiary, (Function0) this.quaternary, (Function0) this.quinary, (Function1) this.extra, (Function0) this.items, settingsComposer, settingsChanged);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 puzzleComposer = (androidx.compose.runtime.k_2) composerObject;
                ((Integer) changedObject).intValue();
                int puzzleChanged = androidx.compose.runtime.d_2.V(this.changedFlags | 1);
                // items leads LossIndicator's list arguments, matching its first place in the
                // third constructor.
                WordPuzzleComponentsKt.LossIndicator((List) this.items, (List) this.primary, (List) this.secondary, (List) this.tertiary, (List) this.quaternary, (List) this.quinary, (Function0) this.extra, (Function0) this.onEvent, puzzleComposer, puzzleChanged);
                return Unit.INSTANCE;
        }
    }
}
