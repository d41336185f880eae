/*
 * Reads and writes a FillEffect as a four-element structure keyed "ef", "nm", "ix" and "en". The
 * descriptor fixes the element order and which keys may be left out. Both childSerializers and
 * deserialize take the serializers for elements 0 and 3 from FillEffect.h. Deserialize collects
 * the values plus a bit mask of the keys it saw, then calls the FillEffect constructor with them.
 * Writing goes through FillEffect's own write method inside an encodeStructure block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.effects

import io.github.alexzhirkevich.compottie.internal.effects.FillEffect
import io.github.alexzhirkevich.compottie.internal.shapes.SerialTypeTag
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object FillEffectSerializer : GeneratedSerializer<FillEffect> {
    /**
     * Element indexes 0 to 3 follow the addElement order and are the indexes deserialize switches
     * on. Only "ef" is added as non-optional, and SerialTypeTag(21) is recorded as a class
     * annotation.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("21", this, 4).apply {
        addElement("ef", false)
        addElement("nm", true)
        addElement("ix", true)
        addElement("en", true)
        pushClassAnnotation(SerialTypeTag(21))
    }

    /**
     * Entries must line up with the descriptor indexes: nm and ix use nullable built-in
     * serializers, while ef and en reuse entries 0 and 3 of FillEffect.h.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        FillEffect.h[0],
        StringSerializer.nullable,
        IntSerializer.nullable,
        FillEffect.h[3],
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): FillEffect {
        val descriptor = this.descriptor
        return decoder.decodeStructure(descriptor) {
            val serializers = FillEffect.h
            // bit mask of the elements read from the input
            var seen0: Int = 0
            // Each local starts at its value for a missing key: null for ef, nm and ix, and false
            // for en.
            var effects: List<EffectProperty<*>?>? = null
            var nm: String? = null
            var ix: Int? = null
            var en: Boolean = false
            // When the decoder reports sequential order, all four elements are read in descriptor
            // order with no index lookups, so every bit is marked as seen.
            if (decodeSequentially()) {
                effects =
                    decodeSerializableElement(descriptor, 0, serializers[0] as KSerializer<List<EffectProperty<*>?>>, null)
                nm =
                    decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                ix =
                    decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
                en =
                    decodeSerializableElement(descriptor, 3, serializers[3] as KSerializer<Boolean>, false)
                // 15 is 1 | 2 | 4 | 8, one bit per element.
                seen0 = 15
            } else {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    // Each branch passes the current value as previousValue and ORs in that
                    // element's bit; an index outside 0 to 3 throws UnknownFieldException.
                    when  {
                        index == 0 -> {
                            effects = decodeSerializableElement(
                                descriptor,
                                0,
                                serializers[0] as KSerializer<List<EffectProperty<*>?>>,
                                effects
                            )
                            seen0 = seen0 or 1
                        }

                        index == 1 -> {
                            nm = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                StringSerializer,
                                nm
                            )
                            seen0 = seen0 or 2
                        }

                        index == 2 -> {
                            ix = decodeNullableSerializableElement(
                                descriptor,
                                2,
                                IntSerializer,
                                ix
                            )
                            seen0 = seen0 or 4
                        }

                        index == 3 -> {
                            en = decodeSerializableElement(
                                descriptor,
                                3,
                                serializers[3] as KSerializer<Boolean>,
                                en
                            )
                            seen0 = seen0 or 8
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Example: input holding only "ef" and "en" leaves seen0 as 1 or 8 = 9, with nm and ix
            // null, and the constructor receives that mask with the four values.
            FillEffect(seen0, effects, nm, ix, en)
        }
    }

    override fun serialize(encoder: Encoder, value: FillEffect) {
        encoder.encodeStructure(descriptor) {
            // encodeStructure opens the structure before this call and closes it after the call
            // returns.
            FillEffect.`write$Self$compottie_release`(value, this, descriptor)
        }
    }
}
