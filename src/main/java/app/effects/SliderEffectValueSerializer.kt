/*
 * Reads and writes an EffectValue.Slider as a structure with three optional keys, "v", "nm" and
 * "ix". Its descriptor carries SerialTypeTag(20), the same tag the sealed serializer in
 * EffectValueSerializer attaches, and that serializer pairs this object with EffectValue.Slider.
 * Decoding follows the same pattern as FillEffectSerializer: it reads values either in order or by
 * index, tracks which keys appeared in a bit mask, and passes the mask and values to the Slider
 * constructor. Encoding is left to Slider's own write method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.effects

import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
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

object SliderEffectValueSerializer : GeneratedSerializer<EffectValue.Slider> {
    /**
     * All three elements are added as optional, so none is declared required by the descriptor;
     * their indexes 0, 1 and 2 are the ones deserialize switches on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("0", this, 3).apply {
        addElement("v", true)
        addElement("nm", true)
        addElement("ix", true)
        pushClassAnnotation(SerialTypeTag(20))
    }

    /**
     * v is decoded with H_2.a, made nullable here so the child list matches an element that may
     * hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        H_2.a.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): EffectValue.Slider {
        val descriptor = this.descriptor
        return decoder.decodeStructure(descriptor) {
            // bit mask of the elements read from the input
            var seen0: Int = 0
            // All three start as null and stay null for any key that is absent.
            var v: F_2? = null
            var nm: String? = null
            var ix: Int? = null
            if (decodeSequentially()) {
                v =
                    decodeNullableSerializableElement(descriptor, 0, H_2.a, null)
                nm =
                    decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
                ix =
                    decodeNullableSerializableElement(descriptor, 2, IntSerializer, null)
                // 0b111 sets bits 1, 2 and 4, for v, nm and ix.
                seen0 = 0b111
            } else {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    // Example: input holding only "nm" and "ix" sets seen0 to 2 or 4 = 6 and
                    // leaves v null. Any index other than 0, 1 or 2 throws UnknownFieldException.
                    when  {
                        index == 0 -> {
                            v = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                H_2.a,
                                v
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

                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The mask is the only record of which keys were present, since an absent key and an
            // explicit null both leave the local at null.
            EffectValue.Slider(seen0, v, nm, ix)
        }
    }

    override fun serialize(encoder: Encoder, value: EffectValue.Slider) {
        // encodeStructure opens the structure before the write call and closes it afterwards.
        encoder.encodeStructure(descriptor) {
            EffectValue.Slider.`write$Self$compottie_release`(value, this, descriptor)
        }
    }
}
