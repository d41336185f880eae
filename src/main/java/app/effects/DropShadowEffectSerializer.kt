/*
 * Converts DropShadowEffect to and from a structure of four elements keyed "ef", "nm", "ix" and
 * "en", where only "ef" is not optional. Decoding reads the elements either in one fixed pass or
 * by index until the decoder signals the end, records which ones were seen in a bit mask, and
 * builds the object from the mask and the four values. Encoding delegates the field writes to
 * DropShadowEffect's write routine inside a begin/end structure pair. All three paths depend on
 * the descriptor's element order, so adding or reordering an element means changing each of them
 * together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.effects

import io.github.alexzhirkevich.compottie.internal.effects.DropShadowEffect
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

object DropShadowEffectSerializer : GeneratedSerializer<DropShadowEffect> {
    /**
     * The position of each addElement call is that element's index; "ef" is registered as required
     * and the other three as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("25", this, 4).apply {
        addElement("ef", false)
        addElement("nm", true)
        addElement("ix", true)
        addElement("en", true)
        pushClassAnnotation(SerialTypeTag(19))
    }

    /**
     * Indices 0 and 3 take serializers from DropShadowEffect.h, and these same entries are cast to
     * concrete types when decoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val h = DropShadowEffect.h
        return arrayOf(h[0], StringSerializer.nullable, IntSerializer.nullable, h[3])
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DropShadowEffect {
        val dec = decoder.beginStructure(descriptor)
        val h = DropShadowEffect.h
        var list: List<Any?>? = null
        var s: String? = null
        var integer: Int? = null
        var booleanValue = false
        // one bit per element that was read
        var mask = 0
        // In the sequential case the decoder promises every element in order, so each is read once
        // and mask 15 marks all four bits as present.
        if (dec.decodeSequentially()) {
            list = dec.decodeSerializableElement(descriptor, 0, h[0] as KSerializer<List<Any?>>)
            s = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
            integer = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer)
            booleanValue = dec.decodeSerializableElement(descriptor, 3, h[3] as KSerializer<Boolean>, false)
            mask = 15
        } else {
            // In the indexed case each key sets its own bit: 0 gives 1, 1 gives 2, 2 gives 4, and
            // 3 gives 8. An unknown index aborts with UnknownFieldException.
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
        // endStructure has to pair with the beginStructure above, and it runs before the object is
        // built.
        dec.endStructure(descriptor)
        // If the input held only "nm", the mask is 2, list stays null, and booleanValue stays
        // false.
        return DropShadowEffect(mask, list, s, integer, booleanValue)
    }

    override fun serialize(encoder: Encoder, value: DropShadowEffect) {
        // Writing goes through DropShadowEffect's own routine, with begin and end calls around it
        // so the output is one structure.
        val enc = encoder.beginStructure(descriptor)
        DropShadowEffect.`write$Self$compottie_release`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
