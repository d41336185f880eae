package easy.launcher.news.ui

import androidx.camera.core.impl.utils.executor.g_2
import androidx.compose.foundation.layout.C0_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Z0_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.ralvolia.core.network.NetworkError
import easy.launcher.news.ui.components.NewsComponents

class ScreenContentLambda(val TopBarSearch: Any?, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Variant 0 reads TopBarSearch as a Boolean state, and any other variant reads it as a
        // NetworkError.
        when (variant) {
            0 -> {
                p1 as C0_2
                val composer = p2 as k_2
                val intValue = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((intValue and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val searchState: Z0_2<Any?> = TopBarSearch as f0_2<Any?>
                    // The button is drawn only while the state is false, and nothing is drawn
                    // otherwise.
                    if (!(searchState.value as Boolean)) {
                        val composerImpl = composer as o_2
                        composerImpl.a0(42850697)
                        // The action is built on the first pass and reused afterwards, because no
                        // change key is checked here.
                        var remembered = composerImpl.P()
                        if (remembered === androidx.compose.runtime.j_2.a) {
                            remembered = NavigateUpAction(searchState, 3)
                            composerImpl.k0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        composerImpl.q(false)
                        NewsComponents.iconButton(onClick, g_2.J(), null, 0L, composerImpl, 390, 8)
                    }
                }
                return Unit
            }
            else -> {
                p1 as androidx.compose.foundation.lazy.c_2
                val composer = p2 as k_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // A null error message falls back to the literal "Error".
                    val message = (TopBarSearch as NetworkError<*>).error.message
                    z3_2.b(
                        message ?: "Error", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
        }
    }
}
