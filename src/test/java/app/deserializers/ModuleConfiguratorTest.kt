/*
 * Checks that the deserializers ModuleConfigurator hands out work as defaults for five polymorphic
 * animation hierarchies: each is registered as its hierarchy's default deserializer in one Json,
 * and the same object with an unknown "ty" is then decoded against every base class, which must
 * yield that hierarchy's fallback.
 */
package app.deserializers

import app.effects.EffectProperty
import app.layers.LottieLayer
import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import io.github.alexzhirkevich.compottie.internal.layers.NullLayer
import io.github.alexzhirkevich.compottie.internal.shapes.N_2
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ModuleConfiguratorTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> fallback(case: Int) = ModuleConfigurator(case)(null) as DeserializationStrategy<T>

    // The animation hierarchies with the fallbacks that the configurator's cases 0 to 4 hand out
    // for a kind that no subclass names.
    private val json = Json {
        // ignoreUnknownKeys keeps input fields that a fallback does not declare from failing its
        // read.
        ignoreUnknownKeys = true
        // "ty" is the discriminator key, and the value "zz" names no registered subclass, so each
        // read falls to the default deserializer.
        classDiscriminator = "ty"
        serializersModule = SerializersModule {
            polymorphic(LottieLayer::class) { defaultDeserializer { fallback(0) } }
            polymorphic(LottieAsset::class) { defaultDeserializer { fallback(1) } }
            polymorphic(N_2::class) { defaultDeserializer { fallback(2) } }
            polymorphic(LayerEffect::class) { defaultDeserializer { fallback(3) } }
            polymorphic(EffectProperty::class) { defaultDeserializer { fallback(4) } }
        }
    }

    @Test
    fun eachAnimationHierarchyReadsAnUnknownKindAsItsFallback() {
        val unknown = """{"ty":"zz","nm":"x"}"""
        assertTrue(json.decodeFromString(PolymorphicSerializer(LottieLayer::class), unknown) is NullLayer)
        assertTrue(json.decodeFromString(PolymorphicSerializer(LottieAsset::class), unknown) is LottieAsset.UnsupportedAsset)
        // The shape and effect fallbacks are compared by identity, as single objects; the other
        // three are checked by type.
        assertSame(N_2.UnsupportedShape, json.decodeFromString(PolymorphicSerializer(N_2::class), unknown))
        assertSame(LayerEffect.UnsupportedEffect, json.decodeFromString(PolymorphicSerializer(LayerEffect::class), unknown))
        assertTrue(json.decodeFromString(PolymorphicSerializer(EffectProperty::class), unknown) is EffectValue.Unsupported)
    }
}
