/*
 * Converts TextDocument values to and from a kotlinx.serialization structure of 14 optional
 * elements, keyed "f" through "ls". The descriptor built in init fixes each element's name and
 * index, and childSerializers, deserialize and the presence bitmask all rely on that same index
 * order. Decoding collects values into locals and records which indexes were present in a bitmask.
 * It then builds a TextDocument and fills each property with either the decoded value or a
 * fallback. Encoding is handed to TextDocument's own write$Self method, so both directions depend
 * on TextDocument agreeing with the descriptor defined here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.serialization

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextDocument
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("NOTHING_TO_INLINE", "RedundantVisibilityModifier", "ConstPropertyName",
    "RemoveRedundantQualifierName", "CovariantEquals", "SENSELESS_COMPARISON", "UNCHECKED_CAST")
public object TextDocumentSerializer : GeneratedSerializer<TextDocument> {
    /**
     * Assigned once in init; the descriptor is given this object as its generated serializer, so
     * its element descriptors are taken from childSerializers.
     */
    override val descriptor: SerialDescriptor

    init {
        // The count 14 must equal the number of addElement calls below, because each call assigns
        // the next index, starting at 0 for "f" and ending at 13 for "ls".
        val serialDesc = PluginGeneratedSerialDescriptor(
            "io.github.alexzhirkevich.compottie.internal.helpers.text.TextDocument",
            this,
            14
        )
        // Every element is registered as optional (true), and deserialize supplies a fallback for
        // any element the input leaves out instead of requiring it.
        serialDesc.addElement("f", true)
        serialDesc.addElement("fc", true)
        serialDesc.addElement("sc", true)
        serialDesc.addElement("sw", true)
        serialDesc.addElement("of", true)
        serialDesc.addElement("s", true)
        serialDesc.addElement("lh", true)
        serialDesc.addElement("sz", true)
        serialDesc.addElement("ps", true)
        serialDesc.addElement("t", true)
        serialDesc.addElement("j", true)
        serialDesc.addElement("ca", true)
        serialDesc.addElement("tr", true)
        serialDesc.addElement("ls", true)
        descriptor = serialDesc
    }

    /**
     * Returns one serializer per element in descriptor order, so position n here must describe the
     * same element as index n in deserialize. Nullable wrappers mark elements that may decode to
     * null, while "sw", "of", "s" and "lh" use plain primitive serializers and "j" and "ca" use
     * the inline serializers without a nullable wrapper.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only positions 1, 2, 7 and 8 of TextDocument.o are read, and each is cast to
        // KSerializer<Any> so that .nullable can wrap it whatever its declared element type.
        val serializers = TextDocument.o
        return arrayOf(
            String.serializer().nullable,
            (serializers[1] as KSerializer<Any>).nullable,
            (serializers[2] as KSerializer<Any>).nullable,
            Float.serializer(),
            Boolean.serializer(),
            Float.serializer(),
            Float.serializer(),
            (serializers[7] as KSerializer<Any>).nullable,
            (serializers[8] as KSerializer<Any>).nullable,
            String.serializer().nullable,
            TextJustifySerializer,
            TextCapsSerializer,
            Float.serializer().nullable,
            Float.serializer().nullable
        )
    }

    /**
     * Supports both decoder modes. Formats that report decodeSequentially get all 14 elements read
     * in index order, and others are read by polling decodeElementIndex until it returns -1.
     * Either way the values end up in locals plus a bitmask, and fallbacks are applied only after
     * endStructure.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TextDocument {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)

        TextDocumentSerializer.run {
            composite.run {
                // This is the same array that childSerializers uses, so the list-valued elements
                // decode with the same serializers they were described with.
                val serializers = TextDocument.o

                // Bit n is set once element n has been read
                var bitMask = 0
                // Locals start at neutral values, and each one is also passed to its decode call
                // as the previous value for that element.
                var fValue: String?
                var fcValue: List<Float>?
                var scValue: List<Float>?
                var swValue: Float
                var ofValue: Boolean
                var sValue: Float
                var lhValue: Float
                var szValue: List<Float>?
                var psValue: List<Float>?
                var tValue: String?
                var jValue: TextJustify?
                var caValue: TextCaps?
                var trValue: Float?
                var lsValue: Float?

                fValue = null
                fcValue = null
                scValue = null
                swValue = 0f
                ofValue = false
                sValue = 0f
                lhValue = 0f
                szValue = null
                psValue = null
                tValue = null
                jValue = null
                caValue = null
                trValue = null
                lsValue = null
                // In sequential mode the format delivers every element in order, so the mask is
                // not updated per element; it is set to all ones after the last read.
                if (composite.decodeSequentially()) {
                    fValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        0,
                        String.serializer(),
                        fValue
                    )
                    fcValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        1,
                        serializers[1],
                        fcValue
                    ) as List<Float>?
                    scValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        serializers[2],
                        scValue
                    ) as List<Float>?
                    swValue = composite.decodeFloatElement(serialDesc, 3)
                    ofValue = composite.decodeBooleanElement(serialDesc, 4)
                    sValue = composite.decodeFloatElement(serialDesc, 5)
                    lhValue = composite.decodeFloatElement(serialDesc, 6)
                    szValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        7,
                        serializers[7],
                        szValue
                    ) as List<Float>?
                    psValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        8,
                        serializers[8],
                        psValue
                    ) as List<Float>?
                    tValue = composite.decodeNullableSerializableElement<String>(
                        serialDesc,
                        9,
                        String.serializer(),
                        tValue
                    )
                    // Decoded with the inline serializer rather than a nullable one, so a present
                    // "j" element yields a TextJustify value.
                    jValue = composite.decodeSerializableElement(
                        serialDesc,
                        10,
                        TextJustifySerializer,
                        jValue
                    )
                    caValue = composite.decodeSerializableElement(
                        serialDesc,
                        11,
                        TextCapsSerializer,
                        caValue
                    )
                    trValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        12,
                        Float.Companion.serializer(),
                        trValue
                    )
                    lsValue = composite.decodeNullableSerializableElement(
                        serialDesc,
                        13,
                        Float.Companion.serializer(),
                        lsValue
                    )
                    // 16383 is 0x3FFF, which has the lowest 14 bits set and marks elements 0 to 13
                    // as present.
                    bitMask = 16383
                } else {
                    // -1 means the structure has no more elements and ends the loop; any index
                    // outside 0..13 throws UnknownFieldException carrying that index.
                    var index: Int
                    while (true) {
                        index = composite.decodeElementIndex(serialDesc)
                        when (index) {
                            -1 -> break
                            0 -> {
                                fValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    0,
                                    String.serializer(),
                                    fValue
                                )
                                // Each element sets bit 1 shl index: element 0 sets 1, element 5
                                // ("s") sets 32 and element 13 ("ls") sets 8192, matching the
                                // checks after endStructure.
                                bitMask = bitMask or 1
                            }
                            1 -> {
                                fcValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    1,
                                    serializers[1],
                                    fcValue
                                ) as List<Float>?
                                bitMask = bitMask or 2
                            }
                            2 -> {
                                scValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    2,
                                    serializers[2],
                                    scValue
                                ) as List<Float>?
                                bitMask = bitMask or 4
                            }
                            3 -> {
                                swValue = composite.decodeFloatElement(serialDesc, 3)
                                bitMask = bitMask or 8
                            }
                            4 -> {
                                ofValue = composite.decodeBooleanElement(serialDesc, 4)
                                bitMask = bitMask or 16
                            }
                            5 -> {
                                sValue = composite.decodeFloatElement(serialDesc, 5)
                                bitMask = bitMask or 32
                            }
                            6 -> {
                                lhValue = composite.decodeFloatElement(serialDesc, 6)
                                bitMask = bitMask or 64
                            }
                            7 -> {
                                szValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    7,
                                    serializers[7],
                                    szValue
                                ) as List<Float>?
                                bitMask = bitMask or 128
                            }
                            8 -> {
                                psValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    8,
                                    serializers[8],
                                    psValue
                                ) as List<Float>?
                                bitMask = bitMask or 256
                            }
                            9 -> {
                                tValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    9,
                                    String.serializer(),
                                    tValue
                                )
                                bitMask = bitMask or 512
                            }
                            10 -> {
                                jValue = composite.decodeSerializableElement(
                                    serialDesc,
                                    10,
                                    TextJustifySerializer,
                                    jValue
                                )
                                bitMask = bitMask or 1024
                            }
                            11 -> {
                                caValue = composite.decodeSerializableElement(
                                    serialDesc,
                                    11,
                                    TextCapsSerializer,
                                    caValue
                                )
                                bitMask = bitMask or 2048
                            }
                            12 -> {
                                trValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    12,
                                    Float.Companion.serializer(),
                                    trValue
                                )
                                bitMask = bitMask or 4096
                            }
                            13 -> {
                                lsValue = composite.decodeNullableSerializableElement(
                                    serialDesc,
                                    13,
                                    Float.Companion.serializer(),
                                    lsValue
                                )
                                bitMask = bitMask or 8192
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
                // Closes the structure opened by beginStructure; after this point the code only
                // reads the locals and the mask.
                composite.endStructure(serialDesc)
                // Built from an argument of 0 and then filled property by property, so every
                // property below is assigned exactly once whatever the mask holds.
                val document = TextDocument(0)
                // Elements missing from the input get their default values
                if ((bitMask and 1) == 0) {
                    document.a = null
                } else {
                    document.a = fValue
                }
                if ((bitMask and 2) == 0) {
                    document.b = null
                } else {
                    document.b = fcValue
                }
                if ((bitMask and 4) == 0) {
                    document.c = null
                } else {
                    document.c = scValue
                }
                if ((bitMask and 8) == 0) {
                    document.d = 0f
                } else {
                    document.d = swValue
                }
                if ((bitMask and 16) == 0) {
                    document.e = false
                } else {
                    document.e = ofValue
                }
                // The fallback for "s" is 10f. For example, input with neither "s" nor "lh" gives
                // f = 10 and g = 10, while input with only "s": 14 sets bit 32 and gives f = 14
                // and g = 14.
                if ((bitMask and 32) == 0) {
                    document.f = 10f
                } else {
                    document.f = sValue
                }
                // Because this branch copies document.f, the "s" block above must stay before it.
                if ((bitMask and 64) == 0) {
                    // "lh" falls back to the "s" value
                    document.g = document.f
                } else {
                    document.g = lhValue
                }
                if ((bitMask and 128) == 0) {
                    document.h = null
                } else {
                    document.h = szValue
                }
                if ((bitMask and 256) == 0) {
                    document.i = null
                } else {
                    document.i = psValue
                }
                if ((bitMask and 512) == 0) {
                    document.j = null
                } else {
                    document.j = tValue
                }
                // "j" and "ca" fall back to 0; when present, the type held by the decoded inline
                // value is stored instead.
                if ((bitMask and 1024) == 0) {
                    document.k = 0
                } else {
                    // The !! relies on this branch: jValue has been assigned by the decode call
                    // for index 10 exactly when bit 1024 is set.
                    document.k = jValue!!.type
                }
                if ((bitMask and 2048) == 0) {
                    document.l = 0
                } else {
                    document.l = caValue!!.type
                }
                // "tr" and "ls" fall back to null, so an absent element and an explicit null in
                // the input give the same result.
                if ((bitMask and 4096) == 0) {
                    document.m = null
                } else {
                    document.m = trValue
                }
                if ((bitMask and 8192) == 0) {
                    document.n = null
                } else {
                    document.n = lsValue
                }
                return document
            }
        }
    }

    /**
     * The elements are written by TextDocument's write$Self method between beginStructure and
     * endStructure. The names and indexes it emits must match this descriptor for deserialize to
     * read them back.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TextDocument) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        TextDocument.`write$Self$compottie_release`(value, composite, serialDesc)
        composite.endStructure(serialDesc)
    }

    /**
     * TextDocument has no type parameters, so the array is empty.
     */
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()
}
