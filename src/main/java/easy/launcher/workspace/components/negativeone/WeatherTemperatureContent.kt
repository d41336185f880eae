/*
 * Composes a temperature readout: the temperature number and a degree sign at 96.sp, then the unit
 * string. Each text is placed through m_2.a with its own e_2 reference and a block object. Before
 * the texts it writes contentTracker and sets compositionSource. After them it hands a
 * StartEndTapAction to L_2.g. That action's invoke seeds start and end with a new G until both are
 * set, and from then on sends each new G to the channel.
 */
package easy.launcher.workspace.components.negativeone

import androidx.compose.ui.unit.sp
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.L_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import androidx.compose.ui.node.n0_2
import androidx.compose.ui.q_2
import androidx.compose.ui.text.font.A_2
import androidx.compose.ui.text.font.y_2
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.G
import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.m_2
import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardEventLambda
import easy.launcher.data.weather.WeatherConditionsUiModel
import easy.launcher.news.ui.components.ConstraintBlock
import kotlinx.coroutines.channels.Channel

class WeatherTemperatureContent(
    private val contentTracker: f0_2<Any?>,
    private val compositionSource: n0_2,
    private val scope: m_2,
    private val channel: Channel<G>,
    private val start: f0_2<G?>,
    private val end: f0_2<G?>,
    private val temperature: e_2,
    private val temperatureSymbol: e_2,
    private val weather: WeatherConditionsUiModel,
    private val temperatureUnit: e_2
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, i: Int) {
        // When the low two bits of i are 2 and D() returns true, only T() runs, and none of the
        // state writes or texts below happen.
        if ((i and 3) == 2) {
            val composerImpl = composer as o_2
            if (composerImpl.D()) {
                composerImpl.T()
                return
            }
        }
        contentTracker.value = Unit
        // Only the Unknown value is replaced. Once the source is Content or any other value, later
        // runs leave it as it is.
        if (compositionSource.`a` == CompositionSource.Unknown) {
            compositionSource.`a` = CompositionSource.Content
        }
        scope.d()
        val composerImpl = composer as o_2
        composerImpl.a0(54672135)
        val modifier = n_2.a
        composerImpl.a0(-1245161518)
        val changed = composerImpl.f(temperatureSymbol)
        var block: Any? = composerImpl.P()
        val empty = j_2.a
        // A new block is made and passed to k0 only when f reports true or P() returns the j_2.a
        // sentinel. Otherwise the object from P() is reused.
        if (changed || block === empty) {
            block = ConstraintBlock(temperatureSymbol, 3)
            composerImpl.k0(block)
        }
        val function = block as Function1<Any?, Unit>
        composerImpl.q(false)
        // The temperature text is placed with the temperature reference but with a block built
        // from temperatureSymbol (code 3). The degree sign below is the mirror case (code 4).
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
        z3_2.b(
            "\u00b0", symbolModifier, 0L, 96.sp, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
            null, textStyleValue1, composerImpl, 199686, 0, 65428
        )
        composerImpl.a0(-1245120214)
        // Kotlin's or does not short-circuit, so f runs on both references every time.
        val changed2 = composerImpl.f(temperature) or composerImpl.f(temperatureSymbol)
        var block2: Any? = composerImpl.P()
        if (changed2 || block2 === empty) {
            block2 = KeyboardEventLambda(1, temperature, temperatureSymbol)
            composerImpl.k0(block2)
        }
        val function2 = block2 as Function1<Any?, Unit>
        composerImpl.q(false)
        val unitModifier: q_2 = m_2.a(modifier, temperatureUnit, function2)
        // The unit text uses the style's k field rather than d, and passes 0L where the other two
        // texts pass 96.sp.
        val textStyleValue2 = (composerImpl.k(textStyle) as W3_2).k
        z3_2.b(
            weather.temperatureUnit, unitModifier, 0L, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false,
            0, 0, null, textStyleValue2, composerImpl, 196608, 0, 65436
        )
        // This is the fourth q(false), matching the four a0 calls. The inner three were each
        // matched right after their block lookup.
        composerImpl.q(false)
        val changed3 = composerImpl.h(scope) or composerImpl.h(channel)
        var action: Any? = composerImpl.P()
        // Only h(scope) and h(channel) decide when the StartEndTapAction is rebuilt. Either being
        // true, or P() returning the sentinel, creates a new one.
        if (changed3 || action === empty) {
            action = StartEndTapAction(scope, start, end, channel)
            composerImpl.k0(action)
        }
        L_2.g(action as Function0<Unit>, composerImpl)
    }
}
