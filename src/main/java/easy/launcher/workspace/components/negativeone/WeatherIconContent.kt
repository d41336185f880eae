package easy.launcher.workspace.components.negativeone

import androidx.compose.animation.core.n0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.i1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.h0
import androidx.compose.ui.graphics.vector.H_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.n_2
import androidx.compose.ui.q_2
import easy.launcher.DrawableIds
import easy.launcher.SpokenEmojiIds
import id.ActivityLauncher
import resources.TimeFormatter
import serializers.AcceptAllPredicate

/**
 * kind 0 draws the info icon; every other value, not only 1, draws the refresh icon.
 */
class WeatherIconContent(private val kind: Int) : (k_2, Int) -> Unit {

    /**
     * Shared instances, so callers reuse one object per kind instead of allocating.
     */
    companion object {
        val infoIcon = WeatherIconContent(0)
        val refreshIcon = WeatherIconContent(1)
    }

    override fun invoke(composer: k_2, i: Int) {
        when (kind) {
            0 -> {
                // The cast to o_2 is only attempted when the low two bits of i equal 2.
                if ((i and 3) == 2 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val modifier: q_2 = androidx.compose.ui.draw.a_2.a(
                        G0_2.o(n_2.a, 20),
                        0.75f
                    )
                    i1_2.b(
                        run {
                            // The outlined info vector is built once and cached for later compositions.
                            var existing: f_2? = AcceptAllPredicate.infoIconVector
                            if (existing == null) {
                                // Every path coordinate below stays inside the 24 by 24 space
                                // given here; the farthest point is 12 + 10 = 22.
                                val builder = e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                val root = H_2.a
                                val fillColor = h0(x_2.b)
                                val pathBuilder = n0_2(1)
                                run {
                                    pathBuilder.i(11.0f, 7.0f)
                                    pathBuilder.f(2.0f)
                                    pathBuilder.m(2.0f)
                                    pathBuilder.f(-2.0f)
                                    pathBuilder.b()
                                    pathBuilder.i(11.0f, 11.0f)
                                    pathBuilder.f(2.0f)
                                    pathBuilder.m(6.0f)
                                    pathBuilder.f(-2.0f)
                                    pathBuilder.b()
                                    pathBuilder.i(12.0f, 2.0f)
                                    pathBuilder.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                    pathBuilder.k(4.48f, 10.0f, 10.0f, 10.0f)
                                    pathBuilder.k(10.0f, -4.48f, 10.0f, -10.0f)
                                    pathBuilder.j(17.52f, 2.0f, 12.0f, 2.0f)
                                    pathBuilder.b()
                                    pathBuilder.i(12.0f, 20.0f)
                                    pathBuilder.d(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                                    pathBuilder.k(3.59f, -8.0f, 8.0f, -8.0f)
                                    pathBuilder.k(8.0f, 3.59f, 8.0f, 8.0f)
                                    pathBuilder.k(-3.59f, 8.0f, -8.0f, 8.0f)
                                    pathBuilder.b()
                                }
                                e_2.d(builder, pathBuilder.a, 0, fillColor)
                                existing = builder.e()
                                AcceptAllPredicate.infoIconVector = existing
                            }
                            existing!!
                        },
                        "Show info",
                        modifier,
                        x_2.f,
                        composer,
                        3504,
                        0
                    )
                }
            }
            else -> {
                if ((i and 3) == 2 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    // The painter and description are looked up through composer on every run;
                    // unlike the info vector, nothing is cached here.
                    i1_2.a(
                        TimeFormatter.painterFor(composer, DrawableIds.ic_baseline_refresh_24),
                        ActivityLauncher.stringFor(composer, SpokenEmojiIds.refresh),
                        null,
                        0L,
                        composer,
                        0,
                        12
                    )
                }
            }
        }
    }
}
