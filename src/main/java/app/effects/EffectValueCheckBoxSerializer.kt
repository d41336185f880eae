/*
 * Decodes and encodes EffectValue.CheckBox as a structure with the optional keys "v", "nm" and
 * "ix". Decoding records each element it reads as a mask bit and builds the CheckBox from the mask
 * and the three nullable values. Encoding wraps CheckBox's own write routine in a begin/end
 * structure pair, with the same descriptor indices as decoding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.effects

import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue.CheckBox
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

object EffectValueCheckBoxSerializer : GeneratedSerializer<CheckBox> {
    /**
     * The elements are registered in index order 0 to 2, and each is optional, so any subset of
     * the keys may appear in the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("4", this, 3).apply {
        addElement("v", true)
        addElement("nm", true)
        addElement("ix", true)
        pushClassAnnotation(SerialTypeTag(20))
    }

    /**
     * These must stay in descriptor order; element 0 is handled by H_2, the same serializer that
     * deserialize uses for "v".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        H_2.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): CheckBox {
        val dec = decoder.beginStructure(descriptor)
        var v: F_2? = null
        var s: String? = null
        var integer: Int? = null
        // one bit per element that was read
        var mask = 0
        // When the format supplies all elements in order, the three are read one after another and
        // mask 7 marks each as present.
        if (dec.decodeSequentially()) {
            v = dec.decodeNullableSerializableElement(descriptor, 0, H_2)
            s = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer)
            integer = dec.decodeNullableSerializableElement(descriptor, 2, IntSerializer)
            mask = 7
        } else {
            // Elements can come in any order here, and each key ORs its bit (1, 2 or 4) into the
            // mask. Any other index throws UnknownFieldException.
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
        // A key that is absent leaves its local null and its bit clear; for example, only "nm"
        // present gives mask 2.
        return CheckBox(mask, v, s, integer)
    }

    override fun serialize(encoder: Encoder, value: CheckBox) {
        // The structure opened here must be closed after CheckBox's write routine has emitted its
        // elements.
        val enc = encoder.beginStructure(descriptor)
        CheckBox.`write$Self$compottie_release`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
