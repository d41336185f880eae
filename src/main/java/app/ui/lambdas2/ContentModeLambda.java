package app.ui.lambdas2;

import androidx.camera.core.DirectionPad;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters;

import panels.FallbackPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves three call sites. $r8$classId picks the target: 0 and 1 are matched,
 * and any other id goes to FallbackPanel.content. They are the remote pad's three key panels: the
 * direction pad (0), the media pill (1) and the number pad.
 */
public final class ContentModeLambda implements Function2 {
    public final /* synthetic */ Function1 $content;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ContentModeLambda(Function1 function, int i, int i2) {
        this.$r8$classId = i2;
        this.$content = function;
        this.$$changed1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function1 function1 = this.$content;
        switch (i) {
            case 0:
                // What reaches the target is the captured $$changed1 with bit 0 forced on, never
                // the int passed in.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                DirectionPad.RemoteDirectionPad(function1, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                TextBindingAdapters.INSTANCE.render(function1, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                FallbackPanel.INSTANCE.content(function1, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
