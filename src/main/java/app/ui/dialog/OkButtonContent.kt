package app.ui.dialog

import androidx.compose.foundation.layout.C0_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.K_2

/** Content of a button that shows an "OK" label. */
object OkButtonContent : (C0_2, k_2, Int) -> Unit {

    /**
     * The button scope is not used; only the "OK" text is emitted.
     */
    override fun invoke(buttonScope: C0_2, composer: k_2, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            // The text style is derived from the value this composition local provides, so the
            // label follows that value wherever the button is placed.
            val compositionLocal: a1_2 = Y3_2.a
            z3_2.b(
                "OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                K_2.a(
                    org.bouncycastle.i18n.a_2.v((composer as o_2).k(compositionLocal) as W3_2, composer),
                    x_2.f, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                ),
                composer, 6, 0, 65534
            )
        }
    }
}
