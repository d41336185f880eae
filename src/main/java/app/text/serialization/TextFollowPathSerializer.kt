/*
 * Converts TextFollowPath values to and from a structure of six optional elements: "m", decoded
 * with MaskSerializer, and "f", "l", "r", "a" and "p", each decoded with H_2.a. Deserialize reads
 * the elements either in order or by polled index and records which were present in a bitmask. It
 * then passes that mask plus all six values to TextFollowPath's constructor. Encoding is done by
 * TextFollowPath's write$Self method using the descriptor built in init.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.serialization

import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.helpers.Mask
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextFollowPath
import animation.serialization.MaskSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "ConstPropertyName",
    "RemoveRedundantQualifierName", "CovariantEquals", "SENSELESS_COMPARISON")
public object TextFollowPathSerializer : GeneratedSerializer<TextFollowPath> {
    /**
     * Built in init with six optional elements; their order sets the indexes used by
     * childSerializers, by deserialize and by the mask bits.
     */
    public override val descriptor: SerialDescriptor

    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "io.github.alexzhirkevich.compottie.internal.helpers.text.TextFollowPath",
            this,
            6
        )
        // Optional (true) means input may leave the element out; deserialize then keeps its local
        // at null and leaves its bit clear.
        serialDesc.addElement("m", true)
        serialDesc.addElement("f", true)
        serialDesc.addElement("l", true)
        serialDesc.addElement("r", true)
        serialDesc.addElement("a", true)
        serialDesc.addElement("p", true)
        descriptor = serialDesc
    }

    /**
     * The order must match the addElement calls: position 0 is for "m" and positions 1 to 5 are
     * for "f" through "p". Every element is wrapped nullable, so an explicit null in the input is
     * accepted for any of them.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MaskSerializer.nullable,
        H_2.a.nullable,
        H_2.a.nullable,
        H_2.a.nullable,
        H_2.a.nullable,
        H_2.a.nullable
    )

    /**
     * Unlike TextDocumentSerializer, no fallbacks are applied here; the decoded values and the
     * presence mask go straight to the constructor.
     */
    public override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TextFollowPath {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)

        TextFollowPathSerializer.run {
            composite.run {
                // Bit n is set once element n has been read
                var bitMask = 0
                // All six locals start as null, and each is also passed as the previous value to
                // its own decode call.
                var mask: Mask?
                var fValue: F_2?
                var lValue: F_2?
                var rValue: F_2?
                var aValue: F_2?
                var pValue: F_2?

                mask = null
                fValue = null
                lValue = null
                rValue = null
                aValue = null
                pValue = null
                // Sequential formats deliver all six elements in index order, so the mask becomes
                // 0x3F, with bits 0 to 5 set.
                if (composite.decodeSequentially()) {
                    mask = composite.decodeNullableSerializableElement(
                        serialDesc,
                        0,
                        MaskSerializer,
                        mask
                    )
                    fValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        1,
                        H_2.a,
                        fValue
                    )
                    lValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        H_2.a,
                        lValue
                    )
                    rValue = composite.decodeNullableSerializableElement<F_2>(
                        serialDesc,
                        3,
                        H_2.a,
                        rValue
                    )
                    aValue = composite.decodeNullableSerializableElement<F_2>(
                        serialDesc,
                        4,
                        H_2.a,
                        aValue
                    )
                    pValue = composite.decodeNullableSerializableElement<F_2>(
                        serialDesc,
                        5,
                        H_2.a,
                        pValue
                    )
                    bitMask = bitMask or 0x3F
                } else {
                    var index: Int
                    while (true) {
                        // -1 ends the loop; any index other than 0..5 throws UnknownFieldException
                        // carrying that index.
                        index = composite.decodeElementIndex(serialDesc)
                        when (index) {
                            -1 -> break
                            0 -> {
                                mask = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    0,
                                    MaskSerializer,
                                    mask
                                )
                                // Each element sets bit 1 shl index, so "r" at index 3 sets 0x8.
                                // For example, input containing only "m" and "p" ends with mask
                                // 0x21.
                                bitMask = bitMask or 0x1
                            }
                            1 -> {
                                fValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    1,
                                    H_2.a,
                                    fValue
                                )
                                bitMask = bitMask or 0x2
                            }
                            2 -> {
                                lValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    2,
                                    H_2.a,
                                    lValue
                                )
                                bitMask = bitMask or 0x4
                            }
                            3 -> {
                                rValue =
                                    composite.decodeNullableSerializableElement<F_2>(
                                        serialDesc,
                                        3,
                                        H_2.a,
                                        rValue
                                    )
                                bitMask = bitMask or 0x8
                            }
                            4 -> {
                                aValue =
                                    composite.decodeNullableSerializableElement<F_2>(
                                        serialDesc,
                                        4,
                                        H_2.a,
                                        aValue
                                    )
                                bitMask = bitMask or 0x10
                            }
                            5 -> {
                                pValue =
                                    composite.decodeNullableSerializableElement<F_2>(
                                        serialDesc,
                                        5,
                                        H_2.a,
                                        pValue
                                    )
                                bitMask = bitMask or 0x20
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
                // Closes the structure opened by beginStructure before the object is built.
                composite.endStructure(serialDesc)
                // The mask comes first, so a null argument whose bit is set (explicit null in the
                // input) can be told apart from one whose bit is clear (element absent).
                return TextFollowPath(
                    bitMask,
                    mask,
                    fValue,
                    lValue,
                    rValue,
                    aValue,
                    pValue
                )
            }
        }
    }

    /**
     * Element output is left to TextFollowPath's write$Self method between beginStructure and
     * endStructure, so it must write the same names and indexes that this descriptor defines.
     */
    public override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TextFollowPath) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        TextFollowPath.`write$Self$compottie_release`(value, composite, serialDesc)
        composite.endStructure(serialDesc)
    }

    /**
     * TextFollowPath has no type parameters, so the array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
