/*
 * Draws the shared loading indicator as a lazy grid item, and skips recomposing it when the
 * changed flags and the composer both allow that.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

/**
 * Grid item content that shows the loading item.
 */
class LoadingItemContent : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyGridItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when bit 0 of changed is clear, bit 4 is set, and the composer is skipping;
        // otherwise it draws the indicator.
        if ((changed and 0b0001_0001) == 0b0001_0000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (WallpapersScreenSlot.loadingIndicator as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
