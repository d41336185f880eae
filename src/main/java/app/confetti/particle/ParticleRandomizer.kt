package app.confetti.particle

import java.util.Random
import nl.dionsegijn.konfetti.core.Rotation

class ParticleRandomizer(val emitterConfig: Emitter, val baseValue: Float) {
    var lastValue = 0F
    var currentValue = 0F
    val random = Random()

    fun nextValue(setting: Rotation): Float {
        // Disabled gives 0. Otherwise the result is speed times a factor in
        // [1-variance, 1+variance). For example, speed=10 and variance=0.5 give 5 up to 15.
        return if (!setting.enabled) 0F else {
            val randomVariance = (random.nextFloat() * 2f - 1f)
            setting.speed + setting.variance * setting.speed * randomVariance
        }
    }
}
