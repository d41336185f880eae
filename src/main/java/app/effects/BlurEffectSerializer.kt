/*
 * Reads and writes BlurEffect values as a four-element structure with the keys "ef", "nm", "ix"
 * and "en", and of these only "ef" is marked required. The descriptor fixes each element's
 * position, and childSerializers, deserialize and serialize all use the same indices 0 to 3.
 * Decoding collects each element into a local and sets one mask bit per element, then passes the
 * mask and the values to the BlurEffect constructor. Encoding opens a structure, lets BlurEffect's
 * write routine emit the fields, and closes it. The file-level suppressions and opt-in let the
 * code reference the library's internal serialization API and members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.effects

import io.github.alexzhirkevich.compottie.internal.effects.BlurEffect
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

object BlurEffectSerializer : GeneratedSerializer<BlurEffect> {
    /**
     * Element indices follow the order of the addElement calls, and there are four of them,
     * matching the count given to the descriptor; the second argument marks an element optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("29", this, 4).apply {
        addElement("ef", false)
        addElement("nm", true)
        addElement("ix", true)
        addElement("en", true)
        pushClassAnnotation(SerialTypeTag(18))
    }

    /**
     * The array order must match the descriptor indices: slots 0 and 3 reuse entries 0 and 3 of
     * BlurEffect.h, and slots 1 and 2 are nullable String and Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val h = BlurEffect.h
        return arrayOf(h[0], StringSerializer.nullable, IntSerializer.nullable, h[3])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): BlurEffect {
        val dec = decoder.beginStructure(descriptor)
        val h = BlurEffect.h
        var list: List<Any?>? = null
        var s: String? = null
        var integer: Int? = null
        var booleanValue = false
        // one bit per element that was read
        var mask = 0
        // When the format guarantees that every element comes in descriptor order, all four are
        // read directly with no index lookups, so the mask becomes 15 (binary 1111, bits 0 to 3).
        if (dec.decodeSequentially()) {
            list = dec.decodeSerializableElement(descriptor, 0, h[0] as KSerializer<List<Any?>>)
            s = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
            integer = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer)
            booleanValue = dec.decodeSerializableElement(descriptor, 3, h[3] as KSerializer<Boolean>, false)
            mask = 15
        } else {
            // Otherwise elements may come in any order until DECODE_DONE, and any index outside 0
            // to 3 throws UnknownFieldException; each read passes the current local as the
            // previous value in case a key repeats.
            while (true) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        list = dec.decodeSerializableElement(descriptor, 0, h[0] as KSerializer<List<Any?>>, list)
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
                    3 -> {
                        booleanValue = dec.decodeSerializableElement(descriptor, 3, h[3] as KSerializer<Boolean>, booleanValue)
                        mask = mask or 8
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Elements that never appeared keep their initial null or false. For example, input with
        // only "ef" and "en" gives mask 1 or 8 = 9.
        return BlurEffect(mask, list, s, integer, booleanValue)
    }

    override fun serialize(encoder: Encoder, value: BlurEffect) {
        // The same descriptor is passed to the write routine so that its element indices line up
        // with the ones decoding expects.
        val enc = encoder.beginStructure(descriptor)
        BlurEffect.`write$Self$compottie_release`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
