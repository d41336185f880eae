/*
 * Compose restart lambda that calls one of two composables again with the captured list, selection
 * callback and change flags; variant picks which one.
 */
package com.ralvolia.core.customtabs.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import com.ralvolia.kmp.games.branolin.ui.components.KeyboardRowsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomTabsComposable implements Function2 {
    // Selects which composable this lambda restarts
    public final int variant;
    public final List $items$inlined;
    public final Function1 $onSelect;
    public final int $$changed;

    public CustomTabsComposable(List $items, int $changed, int variant, Function1 $onSelect) {
        this.variant = variant;
        this.$items$inlined = $items;
        this.$onSelect = $onSelect;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer changedFlags = (Integer) p2;
        switch (this.variant) {
            case 0: {
                // Variant 0 forwards the flags it receives together with the stored $$changed.
                int changed = changedFlags;
                return CustomTabsManagerKt.restartCustomTabsManager(this.$items$inlined, this.$onSelect, this.$$changed, composer, changed);
            }
            default: {
                // Other variants ignore the incoming flags and set bit 1 of the stored flags
                // before d_2.V; for example, 6 becomes 7.
                changedFlags.intValue();
                int updatedFlags = d_2.V(this.$$changed | 1);
                KeyboardRowsKt.KeyboardRows(this.$items$inlined, this.$onSelect, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
