package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The lowered screens' painter lookup (NewsSourceContent's category icon). */
object TimeFormatter {

    /** The drawable [id]'s painter, read in [composer] as painterResource reads it. */
    @JvmStatic
    fun painter(composer: Composer, id: Int): Painter {
        val read: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Painter)(composer, 0)
    }
}
