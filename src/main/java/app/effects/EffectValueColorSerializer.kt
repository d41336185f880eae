/*
 * Handles EffectValue.Color as a three-element structure, "v", "nm" and "ix", none of them
 * required. During decoding each element is stored in a nullable local and flagged in a bit mask,
 * and the mask and values then go to the Color constructor. During encoding Color's write routine
 * writes the fields between beginStructure and endStructure, and both directions share the
 * descriptor's element indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.effects

import io.github.alexzhirkevich.compottie.internal.animation.i
import io.github.alexzhirkevich.compottie.internal.animation.k_2
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue.Color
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

object EffectValueColorSerializer : GeneratedSerializer<Color> {
    /**
     * Index order comes from these calls: "v" is 0, "nm" is 1 and "ix" is 2, and all three are
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("2", this, 3).apply {
        addElement("v", true)
        addElement("nm", true)
        addElement("ix", true)
        pushClassAnnotation(SerialTypeTag(20))
    }

    /**
     * Element 0 is serialized by k_2 as nullable, and deserialize uses the same k_2 at index 0 to
     * stay consistent.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        k_2.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): Color {
        val dec = decoder.beginStructure(descriptor)
        var v: i? = null
        var s: String? = null
        var integer: Int? = null
        // one bit per element that was read
        var mask = 0
        // In a sequential decode every element is read in turn, and mask 7 records that bits 0, 1
        // and 2 are all set.
        if (dec.decodeSequentially()) {
            v = dec.decodeNullableSerializableElement(descriptor, 0, k_2)
            s = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
            integer = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer)
            mask = 7
        } else {
            // Each index read sets its bit until DECODE_DONE, and any other index throws
            // UnknownFieldException; the current local is passed back if a key is seen twice.
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        v = dec.decodeNullableSerializableElement(descriptor, 0, k_2, v)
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
        // An input with only "v" gives mask 1, so s and integer reach the constructor as null.
        return Color(mask, v, s, integer)
    }

    override fun serialize(encoder: Encoder, value: Color) {
        // Color's write routine emits the fields into this structure, and endStructure closes it.
        val enc = encoder.beginStructure(descriptor)
        Color.`write$Self$compottie_release`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
