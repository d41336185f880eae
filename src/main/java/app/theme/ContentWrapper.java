/*
 * A Function2 that, given a Composer, calls ContentContainer.ContentContainer again with the
 * enabled, checked and content values captured at construction, then returns Unit.INSTANCE.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final boolean $enabled;
    public final boolean $checked;
    public final ComposableLambda $content;
    public final int $changed;
    public final int $static_changed;

    public ContentWrapper(boolean enabled, boolean checked, ComposableLambda content, int changed, int staticChanged) {
        this.$enabled = enabled;
        this.$checked = checked;
        this.$content = content;
        this.$changed = changed;
        this.$static_changed = staticChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Derives the flags from the stored value with bit 0 set, so a stored 6 becomes 7 before
        // updateChangedFlags; $static_changed is passed through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ComposableLambda content = this.$content;
        int staticChanged = this.$static_changed;
        ContentContainer.ContentContainer(this.$enabled, this.$checked, (Function2) content, composer, changed, staticChanged);
        return Unit.INSTANCE;
    }
}
