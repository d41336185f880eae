// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// layer effect model (blur, drop shadow, fill, tint), plain data holders that the project's own
// serializers in app.effects read and write. Nothing is rendered.
package io.github.alexzhirkevich.compottie.internal.effects

import app.effects.BlurEffectSerializer
import app.effects.DropShadowEffectSerializer
import app.effects.EffectProperty
import app.effects.EffectValueSerializer
import app.effects.FillEffectSerializer
import io.github.alexzhirkevich.compottie.internal.animation.G0_2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("ty")
sealed interface LayerEffect {
    /** The effect's values ("ef"). */
    fun e(): List<EffectProperty<*>>

    companion object {
        @JvmField
        val c: Lazy<KSerializer<LayerEffect>> = lazy { serializer() }
    }

    /** An effect of a kind not read (app.deserializers.ModuleConfigurator case 3): no values. */
    @Serializable
    object UnsupportedEffect : LayerEffect {
        override fun e(): List<EffectProperty<*>> = emptyList()
    }
}

/** Child serializers of an effect: "ef", "nm", "ix", "en". */
@Suppress("UNCHECKED_CAST")
private fun effectSerializers(): Array<KSerializer<*>> = arrayOf(
    ListSerializer(EffectValueSerializer.serializer(PolymorphicSerializer(G0_2::class)) as KSerializer<EffectProperty<*>>),
    String.serializer().nullable,
    Int.serializer().nullable,
    Boolean.serializer()
)

@OptIn(InternalSerializationApi::class)
private fun checkEffectValues(mask: Int, descriptor: SerialDescriptor) {
    if (mask and 1 != 1) throwMissingFieldException(mask, 1, descriptor)
}

@Suppress("UNCHECKED_CAST")
private fun writeEffect(
    output: CompositeEncoder, desc: SerialDescriptor, serializers: Array<KSerializer<*>>,
    values: List<EffectProperty<*>>, name: String?, index: Int?, enabled: Boolean
) {
    output.encodeSerializableElement(desc, 0, serializers[0] as KSerializer<List<EffectProperty<*>>>, values)
    if (output.shouldEncodeElementDefault(desc, 1) || name != null) {
        output.encodeNullableSerializableElement(desc, 1, String.serializer(), name)
    }
    if (output.shouldEncodeElementDefault(desc, 2) || index != null) {
        output.encodeNullableSerializableElement(desc, 2, Int.serializer(), index)
    }
    if (output.shouldEncodeElementDefault(desc, 3) || !enabled) {
        output.encodeSerializableElement(desc, 3, serializers[3] as KSerializer<Boolean>, enabled)
    }
}

@Suppress("UNCHECKED_CAST")
@Serializable(with = BlurEffectSerializer::class)
data class BlurEffect(
    val values: List<EffectProperty<*>>,
    val name: String? = null,
    val index: Int? = null,
    val enabled: Boolean = true
) : LayerEffect {
    constructor(mask: Int, values: List<Any?>?, name: String?, index: Int?, enabled: Boolean) : this(
        values.also { checkEffectValues(mask, BlurEffectSerializer.descriptor) } as List<EffectProperty<*>>,
        name, index, if (mask and 8 == 0) true else enabled
    )

    override fun e(): List<EffectProperty<*>> = values

    companion object {
        val h: Array<KSerializer<*>> = effectSerializers()

        fun `write$Self$compottie_release`(self: BlurEffect, output: CompositeEncoder, desc: SerialDescriptor) =
            writeEffect(output, desc, h, self.values, self.name, self.index, self.enabled)
    }
}

@Suppress("UNCHECKED_CAST")
@Serializable(with = DropShadowEffectSerializer::class)
data class DropShadowEffect(
    val values: List<EffectProperty<*>>,
    val name: String? = null,
    val index: Int? = null,
    val enabled: Boolean = true
) : LayerEffect {
    constructor(mask: Int, values: List<Any?>?, name: String?, index: Int?, enabled: Boolean) : this(
        values.also { checkEffectValues(mask, DropShadowEffectSerializer.descriptor) } as List<EffectProperty<*>>,
        name, index, if (mask and 8 == 0) true else enabled
    )

    override fun e(): List<EffectProperty<*>> = values

    companion object {
        val h: Array<KSerializer<*>> = effectSerializers()

        fun `write$Self$compottie_release`(self: DropShadowEffect, output: CompositeEncoder, desc: SerialDescriptor) =
            writeEffect(output, desc, h, self.values, self.name, self.index, self.enabled)
    }
}

@Suppress("UNCHECKED_CAST")
@Serializable(with = FillEffectSerializer::class)
data class FillEffect(
    val values: List<EffectProperty<*>>,
    val name: String? = null,
    val index: Int? = null,
    val enabled: Boolean = true
) : LayerEffect {
    constructor(mask: Int, values: List<Any?>?, name: String?, index: Int?, enabled: Boolean) : this(
        values.also { checkEffectValues(mask, FillEffectSerializer.descriptor) } as List<EffectProperty<*>>,
        name, index, if (mask and 8 == 0) true else enabled
    )

    override fun e(): List<EffectProperty<*>> = values

    companion object {
        val h: Array<KSerializer<*>> = effectSerializers()

        fun `write$Self$compottie_release`(self: FillEffect, output: CompositeEncoder, desc: SerialDescriptor) =
            writeEffect(output, desc, h, self.values, self.name, self.index, self.enabled)
    }
}

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("20")
@JsonClassDiscriminator("ty")
data class TintEffect(
    @SerialName("ef") @Serializable(with = EffectValuesSerializer::class) val values: List<EffectProperty<*>>,
    @SerialName("nm") val name: String? = null,
    @SerialName("ix") val index: Int? = null,
    @SerialName("en") val enabled: Boolean = true
) : LayerEffect {
    override fun e(): List<EffectProperty<*>> = values
}

/** The effects' value list serializer, for the tint effect's generated serializer. */
@Suppress("UNCHECKED_CAST")
object EffectValuesSerializer : KSerializer<List<EffectProperty<*>>> by
    (effectSerializers()[0] as KSerializer<List<EffectProperty<*>>>)
