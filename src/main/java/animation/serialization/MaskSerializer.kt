// The plugin's descriptor and primitive serializer classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.serialization

import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.animation.S_2
import io.github.alexzhirkevich.compottie.internal.animation.T_2
import io.github.alexzhirkevich.compottie.internal.helpers.Mask
import io.github.alexzhirkevich.compottie.internal.helpers.MaskMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes Mask as a structure of six optional elements, inv, pt, o, mode, cl and x, indexed 0
 * to 5 in that order. The descriptor, childSerializers, both decode paths and the bit positions in
 * the seen mask all depend on this same order.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object MaskSerializer: GeneratedSerializer<Mask> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.helpers.Mask", this,
                6
            ).apply {
                // Passing true marks each element optional, so input may leave any of them out.
                addElement("inv", true)
                addElement("pt", true)
                addElement("o", true)
                addElement("mode", true)
                addElement("cl", true)
                addElement("x", true)
            }
    /**
     * The order follows the descriptor indexes. Element 1 uses T_2.a and elements 2 and 5 use
     * H_2.a, wrapped as nullable. Element 4 is also nullable, while inv and mode are not.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(BooleanSerializer,
        T_2.a.nullable, H_2.a.nullable, MaskModeSerializer, BooleanSerializer.nullable,
        H_2.a.nullable)
    override fun deserialize(decoder: Decoder): Mask {
        // One bit per element that was present in the input
        var seen = 0
        // Local starting values only; for an element missing from the input, its unset bit in seen
        // tells the Mask constructor not to use the value passed here.
        var inv = false
        var pt: S_2? = null
        var o: F_2? = null
        var mode: MaskMode? = null
        var cl: Boolean? = null
        var x: F_2? = null
        return decoder.decodeStructure(descriptor) {
            // decodeSequentially is true only for formats that supply every element in descriptor
            // order. All six bits are then set at once (63 = 0b111111), and each element is read
            // exactly once by its index.
            if (decodeSequentially()) {
                seen = 63
                inv = decodeBooleanElement(descriptor, 0)
                // null is the previous value because nothing has been decoded for this element
                // yet.
                pt = decodeNullableSerializableElement(descriptor, 1, T_2.a, null)
                o = decodeNullableSerializableElement(descriptor, 2, H_2.a, null)
                mode = decodeSerializableElement(descriptor, 3, MaskModeSerializer, null)
                cl = decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, null)
                x = decodeNullableSerializableElement(descriptor, 5, H_2.a, null)
            } else {
                var index = 0
                // Otherwise the format reports element indexes in any order until DECODE_DONE, and
                // each branch decodes its element and sets its bit. For example, input holding
                // only inv and mode gives seen = 0x1 or 0x8 = 9.
                while (index != CompositeDecoder.DECODE_DONE) {
                    index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            inv = decodeBooleanElement(descriptor, 0)
                            seen = seen or 0x1
                        }
                        1 -> {
                            // The current pt is passed as the previous value, so a key that
                            // repeats is decoded with the earlier value available.
                            pt = decodeNullableSerializableElement(descriptor, 1, T_2.a, pt)
                            seen = seen or 0x2
                        }
                        2 -> {
                            o = decodeNullableSerializableElement(descriptor, 2, H_2.a, o)
                            seen = seen or 0x4
                        }
                        3 -> {
                            mode = decodeSerializableElement(descriptor, 3, MaskModeSerializer, mode)
                            seen = seen or 0x8
                        }
                        4 -> {
                            cl = decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, cl)
                            seen = seen or 0x10
                        }
                        5 -> {
                            x = decodeNullableSerializableElement(descriptor, 5, H_2.a, x)
                            seen = seen or 0x20
                        }
                        // continue jumps to the loop test, which ends the loop on DECODE_DONE. Any
                        // index outside 0 to 5 is rejected.
                        CompositeDecoder.DECODE_DONE -> continue
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The seen mask lets elements missing from the input take their defaults
            Mask(seen, inv, pt, o, mode, cl, x)
        }
    }

    /**
     * Field writing is delegated to Mask's own write$Self function. It runs inside
     * encodeStructure, which begins the structure before the call and ends it after.
     */
    override fun serialize(encoder: Encoder, value: Mask) {
        encoder.encodeStructure(descriptor) {
            Mask.`write$Self$compottie_release`(value, this, descriptor)
        }
    }

}
