// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// values of a layer effect (slider, angle, color, check box and any other kind), plain data
// holders that the project's own serializers in app.effects read and write.
package io.github.alexzhirkevich.compottie.internal.effects

import app.effects.EffectProperty
import app.effects.EffectValueAngleSerializer
import app.effects.EffectValueCheckBoxSerializer
import app.effects.EffectValueColorSerializer
import app.effects.SliderEffectValueSerializer
import app.effects.UnsupportedEffectValueSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorNSerializer
import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.G0_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.animation.i
import io.github.alexzhirkevich.compottie.internal.animation.k_2
import io.github.alexzhirkevich.compottie.internal.animation.q0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

sealed class EffectValue<T : G0_2> : EffectProperty<T> {

    @Serializable(with = SliderEffectValueSerializer::class)
    data class Slider(private val v: F_2? = null, private val nm: String? = null, private val ix: Int? = null) :
        EffectValue<F_2>() {
        constructor(mask: Int, v: F_2?, nm: String?, ix: Int?) : this(v, nm, ix)

        override fun copy(): EffectProperty<*> = Slider(v, nm, ix)
        override fun getIndex(): Int? = ix
        override fun getName(): String? = nm
        override fun getValue(): G0_2? = v

        companion object {
            fun `write$Self$compottie_release`(self: Slider, output: CompositeEncoder, desc: SerialDescriptor) =
                writeValue(output, desc, H_2, self.v, self.nm, self.ix)
        }
    }

    @Serializable(with = EffectValueAngleSerializer::class)
    data class Angle(private val v: F_2? = null, private val nm: String? = null, private val ix: Int? = null) :
        EffectValue<F_2>() {
        constructor(mask: Int, v: F_2?, nm: String?, ix: Int?) : this(v, nm, ix)

        override fun copy(): EffectProperty<*> = Angle(v, nm, ix)
        override fun getIndex(): Int? = ix
        override fun getName(): String? = nm
        override fun getValue(): G0_2? = v

        companion object {
            fun `write$Self$compottie_release`(self: Angle, output: CompositeEncoder, desc: SerialDescriptor) =
                writeValue(output, desc, H_2, self.v, self.nm, self.ix)
        }
    }

    @Serializable(with = EffectValueCheckBoxSerializer::class)
    data class CheckBox(private val v: F_2? = null, private val nm: String? = null, private val ix: Int? = null) :
        EffectValue<F_2>() {
        constructor(mask: Int, v: F_2?, nm: String?, ix: Int?) : this(v, nm, ix)

        override fun copy(): EffectProperty<*> = CheckBox(v, nm, ix)
        override fun getIndex(): Int? = ix
        override fun getName(): String? = nm
        override fun getValue(): G0_2? = v

        companion object {
            fun `write$Self$compottie_release`(self: CheckBox, output: CompositeEncoder, desc: SerialDescriptor) =
                writeValue(output, desc, H_2, self.v, self.nm, self.ix)
        }
    }

    @Serializable(with = EffectValueColorSerializer::class)
    data class Color(private val v: i? = null, private val nm: String? = null, private val ix: Int? = null) :
        EffectValue<i>() {
        constructor(mask: Int, v: i?, nm: String?, ix: Int?) : this(v, nm, ix)

        override fun copy(): EffectProperty<*> = Color(v, nm, ix)
        override fun getIndex(): Int? = ix
        override fun getName(): String? = nm
        override fun getValue(): G0_2? = v

        companion object {
            fun `write$Self$compottie_release`(self: Color, output: CompositeEncoder, desc: SerialDescriptor) =
                writeValue(output, desc, k_2, self.v, self.nm, self.ix)
        }
    }

    @Serializable(with = UnsupportedEffectValueSerializer::class)
    data class Unsupported(private val name: String? = null, private val index: Int? = null, private val value: q0_2? = null) :
        EffectValue<q0_2>() {
        constructor(mask: Int, name: String?, index: Int?, value: q0_2?) : this(name, index, value)

        override fun copy(): EffectProperty<*> = Unsupported(name, index, value)
        override fun getIndex(): Int? = index
        override fun getName(): String? = name
        override fun getValue(): G0_2? = value

        companion object {
            /** Child serializers by element; only the value's (2) is read. */
            val d: Array<KSerializer<q0_2>> = Array(3) { AnimatedVectorNSerializer }

            fun `write$Self$compottie_release`(self: Unsupported, output: CompositeEncoder, desc: SerialDescriptor) {
                if (output.shouldEncodeElementDefault(desc, 0) || self.name != null) {
                    output.encodeNullableSerializableElement(desc, 0, String.serializer(), self.name)
                }
                if (output.shouldEncodeElementDefault(desc, 1) || self.index != null) {
                    output.encodeNullableSerializableElement(desc, 1, Int.serializer(), self.index)
                }
                if (output.shouldEncodeElementDefault(desc, 2) || self.value != null) {
                    output.encodeNullableSerializableElement(desc, 2, AnimatedVectorNSerializer, self.value)
                }
            }
        }
    }
}

private fun <V : Any> writeValue(
    output: CompositeEncoder, desc: SerialDescriptor, serializer: KSerializer<V>, v: V?, nm: String?, ix: Int?
) {
    if (output.shouldEncodeElementDefault(desc, 0) || v != null) {
        output.encodeNullableSerializableElement(desc, 0, serializer, v)
    }
    if (output.shouldEncodeElementDefault(desc, 1) || nm != null) {
        output.encodeNullableSerializableElement(desc, 1, String.serializer(), nm)
    }
    if (output.shouldEncodeElementDefault(desc, 2) || ix != null) {
        output.encodeNullableSerializableElement(desc, 2, Int.serializer(), ix)
    }
}
