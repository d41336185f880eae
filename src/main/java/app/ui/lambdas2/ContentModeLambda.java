package app.ui.lambdas2;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;

import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters;

import components.BundleMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves three call sites. $r8$classId picks the target: 0 and 1 are matched,
 * and any other id goes to BundleMapper.Bind.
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
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        Function1 function1 = this.$content;
        switch (i) {
            case 0:
                // What reaches the target is the captured $$changed1 with bit 0 forced on, never
                // the int passed in.
                int changed = d_2.V(this.$$changed1 | 1);
                androidx.camera.core.d_2.a(function1, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = d_2.V(this.$$changed1 | 1);
                TextBindingAdapters.Label(function1, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = d_2.V(this.$$changed1 | 1);
                BundleMapper.Bind(function1, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
