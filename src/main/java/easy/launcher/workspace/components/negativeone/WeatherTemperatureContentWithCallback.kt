/*
 * Composes the same three texts as WeatherTemperatureContent, with the same block objects and
 * flags, but without touching a composition source or registering a tap action. Each run writes
 * Unit to contentTracker, calls scope.d(), then builds and places the temperature, the degree sign
 * and the unit, in that order.
 */
package easy.launcher.workspace.components.negativeone

import androidx.compose.ui.unit.sp
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import androidx.compose.ui.q_2
import androidx.compose.ui.text.font.A_2
import androidx.compose.ui.text.font.y_2
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.m_2
import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardEventLambda
import easy.launcher.data.weather.WeatherConditionsUiModel
import easy.launcher.news.ui.components.ConstraintBlock

class WeatherTemperatureContentWithCallback(
    private val contentTracker: f0_2<Any?>,
    private val scope: m_2,
    private val onHelpersChanged: () -> Unit,
    private val temperature: e_2,
    private val temperatureSymbol: e_2,
    private val weather: WeatherConditionsUiModel,
    private val temperatureUnit: e_2
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, i: Int) {
        // If the low two bits of i are 2 and D() is true, T() is the only call and the tracker is
        // left unwritten.
        if ((i and 3) == 2) {
            val composerImpl = composer as o_2
            if (composerImpl.D()) {
                composerImpl.T()
                return
            }
        }
        contentTracker.value = Unit
        scope.d()
        val composerImpl = composer as o_2
        composerImpl.a0(54672135)
        val modifier = n_2.a
        composerImpl.a0(-1245161518)
        val changed = composerImpl.f(temperatureSymbol)
        var block: Any? = composerImpl.P()
        val empty = j_2.a
        // The block is rebuilt and handed to k0 only when f reports true for temperatureSymbol or
        // P() gives the j_2.a sentinel. Otherwise the earlier object is used.
        if (changed || block === empty) {
            block = ConstraintBlock(temperatureSymbol, 3)
            composerImpl.k0(block)
        }
        val function = block as Function1<Any?, Unit>
        composerImpl.q(false)
        // Placed by the temperature reference with a ConstraintBlock of temperatureSymbol and code
        // 3. The symbol text is placed the other way round, with code 4.
        val textModifier: q_2 = m_2.a(modifier, temperature, function)
        val text = weather.temperature
        val textStyle = Y3_2.a
        val textStyleValue = (composerImpl.k(textStyle) as W3_2).d
        val size = 96.sp
        val fontFamily: A_2 = androidx.compose.ui.text.font.m_2.b
        val fontWeight: y_2 = y_2.m
        z3_2.b(
            text, textModifier, 0L, size, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
            textStyleValue, composerImpl, 199680, 0, 65428
        )
        composerImpl.a0(-1245140745)
        val changed1 = composerImpl.f(temperature)
        var block1: Any? = composerImpl.P()
        if (changed1 || block1 === empty) {
            block1 = ConstraintBlock(temperature, 4)
            composerImpl.k0(block1)
        }
        val function1 = block1 as Function1<Any?, Unit>
        composerImpl.q(false)
        val symbolModifier: q_2 = m_2.a(modifier, temperatureSymbol, function1)
        val textStyleValue1 = (composerImpl.k(textStyle) as W3_2).d
        // The degree sign is drawn at the same 96.sp size, weight and font family as the number,
        // using the style's d field.
        z3_2.b(
            "\u00b0", symbolModifier, 0L, 96.sp, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
            null, textStyleValue1, composerImpl, 199686, 0, 65428
        )
        composerImpl.a0(-1245120214)
        // The non-short-circuit or calls f on both references each run, and the
        // KeyboardEventLambda is rebuilt if either reports true.
        val changed2 = composerImpl.f(temperature) or composerImpl.f(temperatureSymbol)
        var block2: Any? = composerImpl.P()
        if (changed2 || block2 === empty) {
            block2 = KeyboardEventLambda(1, temperature, temperatureSymbol)
            composerImpl.k0(block2)
        }
        val function2 = block2 as Function1<Any?, Unit>
        composerImpl.q(false)
        val unitModifier: q_2 = m_2.a(modifier, temperatureUnit, function2)
        val textStyleValue2 = (composerImpl.k(textStyle) as W3_2).k
        z3_2.b(
            weather.temperatureUnit, unitModifier, 0L, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false,
            0, 0, null, textStyleValue2, composerImpl, 196608, 0, 65436
        )
        // Matches the outer a0(54672135), so the four a0 calls meet four q(false) calls.
        composerImpl.q(false)
    }
}
