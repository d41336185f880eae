package app.theme;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final boolean $enabled;
    public final boolean $checked;
    public final a_2 $content;
    public final int $changed;
    public final int $static_changed;

    public ContentWrapper(boolean enabled, boolean checked, a_2 content, int changed, int staticChanged) {
        this.$enabled = enabled;
        this.$checked = checked;
        this.$content = content;
        this.$changed = changed;
        this.$static_changed = staticChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed but its value is ignored. A non-Integer argument throws
        // ClassCastException, and null throws NullPointerException.
        k_2 composer = (k_2) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit before the call. For example, 6 becomes 7, while an odd value such
        // as 5 is unchanged.
        int changed = d_2.V(this.$changed | 1);
        a_2 content = this.$content;
        int staticChanged = this.$static_changed;
        ContentContainer.Content(this.$enabled, this.$checked, content, composer, changed, staticChanged);
        return Unit.INSTANCE;
    }
}
