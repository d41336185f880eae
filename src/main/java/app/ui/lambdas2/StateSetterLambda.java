/*
 * Turns a fixed $r8$classId into one value handed to the stored Function1 on every invoke, then
 * returns Unit. Id 0 passes Boolean.FALSE, ids 1 to 5 pass the rewind, stop, play, pause and
 * fast-forward singletons, and ids 6 to 14 and every other id build a fresh NumberCommand on each
 * call.
 */
package app.ui.lambdas2;

import com.ralvolia.feature.remote.domain.utils.FastForwardCommand;
import com.ralvolia.feature.remote.domain.utils.NumberCommand;
import com.ralvolia.feature.remote.domain.utils.PauseCommand;
import com.ralvolia.feature.remote.domain.utils.PlayCommand;
import com.ralvolia.feature.remote.domain.utils.RewindCommand;
import com.ralvolia.feature.remote.domain.utils.StopCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function0 {
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ int $r8$classId;

    /**
     * There is no range check: any id above 14, and any negative id, lands in the default branch
     * and sends NumberCommand(9).
     */
    public /* synthetic */ StateSetterLambda(Function1 function, int i) {
        this.$r8$classId = i;
        this.$callback = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        Function1 function = this.$callback;
        switch (i) {
            case 0:
                // Only this id passes a Boolean rather than a command, so the Function1 stored
                // with id 0 must accept one.
                function.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                function.invoke(RewindCommand.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                function.invoke(StopCommand.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                function.invoke(PlayCommand.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                function.invoke(PauseCommand.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                function.invoke(FastForwardCommand.INSTANCE);
                return Unit.INSTANCE;
            // Digit ids are not in digit order: 6 gives 1 and 7 gives 0, then ids 8 to 14 give n
            // minus 6, so id 10 sends NumberCommand(4) and id 14 sends 8.
            case 6:
                function.invoke(new NumberCommand(1));
                return Unit.INSTANCE;
            case 7:
                function.invoke(new NumberCommand(0));
                return Unit.INSTANCE;
            case 8:
                function.invoke(new NumberCommand(2));
                return Unit.INSTANCE;
            case 9:
                function.invoke(new NumberCommand(3));
                return Unit.INSTANCE;
            case 10:
                function.invoke(new NumberCommand(4));
                return Unit.INSTANCE;
            case 11:
                function.invoke(new NumberCommand(5));
                return Unit.INSTANCE;
            case 12:
                function.invoke(new NumberCommand(6));
                return Unit.INSTANCE;
            case 13:
                function.invoke(new NumberCommand(7));
                return Unit.INSTANCE;
            case 14:
                function.invoke(new NumberCommand(8));
                return Unit.INSTANCE;
            default:
                function.invoke(new NumberCommand(9));
                return Unit.INSTANCE;
        }
    }
}
