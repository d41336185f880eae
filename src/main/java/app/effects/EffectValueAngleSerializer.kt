/*
 * Serializes EffectValue.Angle as a structure of three optional elements, "v", "nm" and "ix".
 * Deserialize fills three nullable locals and a mask with one bit per element read, then passes
 * them all to the Angle constructor. Serialize hands the value to Angle's write routine between
 * beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.effects

import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue.Angle
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object EffectValueAngleSerializer : GeneratedSerializer<Angle> {
    /**
     * There are three elements at indices 0 to 2, and all of them are optional, so an empty
     * structure decodes to all-null values with mask 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("1", this, 3).apply {
        addElement("v", true)
        addElement("nm", true)
        addElement("ix", true)
        pushClassAnnotation(SerialTypeTag(20))
    }

    /**
     * The order matters: index 0 uses H_2 as nullable, then come the nullable String and Int,
     * matching the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        H_2.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): Angle {
        val dec = decoder.beginStructure(descriptor)
        var v: F_2? = null
        var s: String? = null
        var integer: Int? = null
        // one bit per element that was read
        var mask = 0
        // Sequential mode reads all three elements in order, and mask 7 (binary 111) marks bits 0
        // to 2.
        if (dec.decodeSequentially()) {
            v = dec.decodeNullableSerializableElement(descriptor, 0, H_2)
            s = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
            integer = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer)
            mask = 7
        } else {
            // The loop ends on DECODE_DONE, and an index above 2 throws UnknownFieldException. If
            // a key repeats, the earlier value is passed back to its serializer.
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        v = dec.decodeNullableSerializableElement(descriptor, 0, H_2, v)
                        mask = mask or 1
                    }
                    1 -> {
                        s = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, s)
                        mask = mask or 2
                    }
                    2 -> {
                        integer = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer, integer)
                        mask = mask or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // For example, input with "v" and "ix" but no "nm" gives mask 1 or 4 = 5, and s stays
        // null.
        return Angle(mask, v, s, integer)
    }

    override fun serialize(encoder: Encoder, value: Angle) {
        // Angle's write routine emits the elements inside this structure, using the same
        // descriptor for its indices.
        val enc = encoder.beginStructure(descriptor)
        Angle.`write$Self$compottie_release`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
