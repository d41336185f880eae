package easy.launcher.news.ui

import androidx.compose.material3.g2_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import kotlin.jvm.functions.Function4

/**
 * This draws the same g2_2.c call as NewsPlaceholderContent kind 1, but takes a lazy-list scope
 * and an index.
 */
internal object SpacerItemContent : Function4<androidx.compose.foundation.lazy.c_2, Int, k_2, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.c_2, index: Int, composer: k_2, changed: Int) {
        // The mask here is 0x81: bit 7 must be set and bit 0 clear.
        if ((changed and 0x81) == 128 && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            g2_2.c(0.0f, 0, 0, 31, 0L, 0L, composer, null)
        }
    }
}
