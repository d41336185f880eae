/*
 * Turns a one-argument callback into a no-argument action that, for every id except 11, passes one
 * fixed value chosen by $r8$classId when the object is built. The values cover null, an empty
 * string, Boolean true or false, single-instance board actions and events, a cache-clearing
 * action, and remote direction and key commands. The instance keeps no state besides the callback
 * and the id, so repeated invoke calls send identical arguments.
 */
package com.ralvolia.feature.remote.presentation.screens.settings;

import com.ralvolia.feature.remote.domain.utils.BackCommand;
import com.ralvolia.feature.remote.domain.utils.ClearCacheAction;
import com.ralvolia.feature.remote.domain.utils.DownCommand;
import com.ralvolia.feature.remote.domain.utils.ExitCommand;
import com.ralvolia.feature.remote.domain.utils.HomeCommand;
import com.ralvolia.feature.remote.domain.utils.LeftCommand;
import com.ralvolia.feature.remote.domain.utils.RightCommand;
import com.ralvolia.feature.remote.domain.utils.SelectCommand;
import com.ralvolia.feature.remote.domain.utils.SettingsCommand;
import com.ralvolia.feature.remote.domain.utils.SourceCommand;
import com.ralvolia.feature.remote.domain.utils.UpCommand;
import com.ralvolia.kmp.games.sudoku.ui.screens.board.EraseAction;
import com.ralvolia.kmp.games.sudoku.ui.screens.board.HintInfoEvent;
import com.ralvolia.kmp.games.sudoku.ui.screens.board.NumberPadAction;
import com.ralvolia.kmp.games.sudoku.ui.screens.board.ShowHintAction;
import com.ralvolia.kmp.games.sudoku.ui.screens.board.TogglePlayPauseEvent;
import com.ralvolia.kmp.games.sudoku.ui.screens.board.UndoAction;
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsCallbackInvoker implements Function0 {
    public final int $r8$classId;
    /**
     * Receives the fixed argument; its own return value is discarded in every branch except id 11.
     */
    public final Function1 callback;

    /**
     * The id is not range-checked: any value outside 0 to 28, negative ones included, reaches the
     * default branch and sends true.
     */
    public SettingsCallbackInvoker(Function1 function1, int i) {
        this.$r8$classId = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 15 and 17 send null, so the callback must accept a null argument.
        switch (this.$r8$classId) {
            case 0:
                this.callback.invoke((Object) null);
                return Unit.INSTANCE;
            case 1:
                // Ids 1 to 6 each send the shared INSTANCE of a board action or event.
                this.callback.invoke(ShowHintAction.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(UndoAction.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(NumberPadAction.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(EraseAction.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(HintInfoEvent.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(TogglePlayPauseEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // The Boolean ids alternate: 7, 9 and 13 send false, while 8, 10, 12, 14 and the
                // default send true, so swapping two ids flips the value a caller receives.
                Boolean bool = Boolean.FALSE;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            case 8:
                Boolean bool2 = Boolean.TRUE;
                this.callback.invoke(bool2);
                return Unit.INSTANCE;
            case 9:
                Boolean bool3 = Boolean.FALSE;
                this.callback.invoke(bool3);
                return Unit.INSTANCE;
            case 10:
                Boolean bool4 = Boolean.TRUE;
                this.callback.invoke(bool4);
                return Unit.INSTANCE;
            case 11:
                // Id 11 hands the callback itself to DashboardScreen.onDialogDismissed and returns
                // that result, so this is the only id that may return something other than Unit,
                // and it does not call the callback here.
                return DashboardScreen.onDialogDismissed(this.callback);
            case 12:
                Boolean bool5 = Boolean.TRUE;
                this.callback.invoke(bool5);
                return Unit.INSTANCE;
            case 13:
                Boolean bool6 = Boolean.FALSE;
                this.callback.invoke(bool6);
                return Unit.INSTANCE;
            case 14:
                Boolean bool7 = Boolean.TRUE;
                this.callback.invoke(bool7);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke((Object) null);
                return Unit.INSTANCE;
            case 16:
                // Id 16 is the only branch that sends a String, the empty one.
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke((Object) null);
                return Unit.INSTANCE;
            case 18:
                // Id 18 sends ClearCacheAction; ids 19 to 28 each send one remote command, in the
                // order source, home, settings, exit, back, select, right, left, up, down.
                this.callback.invoke(ClearCacheAction.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(SourceCommand.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(HomeCommand.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(SettingsCommand.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(ExitCommand.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(BackCommand.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(SelectCommand.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(RightCommand.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(LeftCommand.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(UpCommand.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(DownCommand.INSTANCE);
                return Unit.INSTANCE;
            default:
                Boolean bool8 = Boolean.TRUE;
                this.callback.invoke(bool8);
                return Unit.INSTANCE;
        }
    }
}
