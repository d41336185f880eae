package app.compose.content

import androidx.compose.foundation.layout.C0_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import java.util.Locale

/**
 * Upper-cased text content of a text button, drawn in the color [dim].
 */
class TextButtonContent(
    val label: String,
    val dim: Long
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        p1 as C0_2
        val composer = p2 as k_2
        // Text is drawn only when this check is false. Otherwise T() runs instead.
        if (((p3 as Number).toInt() and 0x11) == 16 && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            // Upper-casing uses Locale.ROOT so the result does not depend on the device locale. In
            // a Turkish locale, for example, "i" would otherwise become a dotted capital.
            z3_2.b(
                label.uppercase(Locale.ROOT), null, dim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 131066
            )
        }
    }
}
