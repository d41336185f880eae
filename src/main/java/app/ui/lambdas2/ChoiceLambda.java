/*
 * Bundles three no-argument callbacks into one class, with the branch fixed by $r8$classId at
 * construction. Ids 0 and 1 pass a command singleton to the stored Function1 and return Unit, with
 * $triggerUp choosing volume or channel. Any other id returns an Integer built from a stored
 * List's size.
 */
package app.ui.lambdas2;

import com.ralvolia.feature.remote.domain.utils.ChannelDownCommand;
import com.ralvolia.feature.remote.domain.utils.ChannelUpCommand;
import com.ralvolia.feature.remote.domain.utils.VolumeDownCommand;
import com.ralvolia.feature.remote.domain.utils.VolumeUpCommand;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChoiceLambda implements Function0 {
    public final /* synthetic */ Object $callback;
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean $triggerUp;

    /**
     * $callback holds a Function1 here, so i must be 0 or 1; any other id sends invoke to the
     * default branch, where the cast to List fails.
     */
    public /* synthetic */ ChoiceLambda(Function1 function, boolean z, int i) {
        this.$r8$classId = i;
        this.$callback = function;
        this.$triggerUp = z;
    }

    public /* synthetic */ ChoiceLambda(boolean z, List list) {
        this.$r8$classId = 2;
        this.$triggerUp = z;
        this.$callback = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        Object obj = this.$callback;
        switch (i) {
            case 0:
                ((Function1) obj).invoke(this.$triggerUp ? VolumeUpCommand.INSTANCE : ChannelUpCommand.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) obj).invoke(this.$triggerUp ? VolumeDownCommand.INSTANCE : ChannelDownCommand.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Example: a 3-element list gives 4 when $triggerUp is true and 3 when false.
                return this.$triggerUp ? Integer.valueOf(((List) obj).size() + 1) : Integer.valueOf(((List) obj).size());
        }
    }
}
