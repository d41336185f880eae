package app.confetti.particle

import java.util.Random
import nl.dionsegijn.konfetti.core.f_2

class ParticleRandomizer(val emitterConfig: Emitter, val baseValue: Float) {
    var lastValue = 0F
    var currentValue = 0F
    val random = Random()

    fun nextValue(setting: f_2): Float {
        // Disabled gives 0. Otherwise the result is b times a factor in [1-c, 1+c). For example,
        // b=10 and c=0.5 give 5 up to 15.
        return if (!setting.a) 0F else {
            val randomVariance = (random.nextFloat() * 2f - 1f)
            setting.b + setting.c * setting.b * randomVariance
        }
    }
}
