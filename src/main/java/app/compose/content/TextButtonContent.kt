package app.compose.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import java.util.Locale

/**
 * Upper-cased text content of a text button, drawn in the color [dim].
 */
class TextButtonContent(
    val label: String,
    val dim: Long
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as RowScope
        val composer = p2 as Composer
        // Text is drawn only when this check is false. Otherwise skipToGroupEnd() runs instead.
        if (((p3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Upper-casing uses Locale.ROOT so the result does not depend on the device locale. In
            // a Turkish locale, for example, "i" would otherwise become a dotted capital.
            val text: @Composable () -> Unit = { Text(label.uppercase(Locale.ROOT), color = Color(dim.toULong())) }
            @Suppress("UNCHECKED_CAST")
            (text as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
