/*
 * Reads and writes a polystar shape through kotlinx.serialization under a twelve-element
 * descriptor named "sr". Deserializing opens a structure on the decoder and then takes one of two
 * routes. In sequential mode it reads all twelve elements in index order; otherwise it loops over
 * whatever indices the decoder yields. Either way it fills typed local slots and sets one mask bit
 * per element read. Both branches close the structure and pass the mask, followed by the twelve
 * slots in element order, to the PolystarShape constructor. Serializing opens the same structure
 * and leaves the element writes to a static method on PolystarShape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.github.alexzhirkevich.compottie.internal.shapes

import io.github.alexzhirkevich.compottie.internal.animation.ScalarAnimation
import io.github.alexzhirkevich.compottie.internal.animation.ScalarAnimationSerializer
import io.github.alexzhirkevich.compottie.internal.animation.VectorAnimation
import io.github.alexzhirkevich.compottie.internal.animation.VectorPropertySerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PolystarShapeSerializer : GeneratedSerializer<PolystarShape> {
    /**
     * Assigned once in init, after all twelve elements and the class annotation are registered, so
     * it is complete before any decode or encode.
     */
    override val descriptor: SerialDescriptor

    init {
        // Twelve must match the addElement calls below, and element indices follow their order,
        // from 0 for "mn" through 11 for "sy".
        val descriptor1 = PluginGeneratedSerialDescriptor("sr", this, 12)
        descriptor1.addElement("mn", true)
        descriptor1.addElement("nm", true)
        descriptor1.addElement("hd", true)
        descriptor1.addElement("p", true)
        descriptor1.addElement("d", true)
        descriptor1.addElement("is", true)
        descriptor1.addElement("ir", true)
        descriptor1.addElement("or", true)
        descriptor1.addElement("os", true)
        descriptor1.addElement("r", true)
        // The second addElement argument is the optional flag. "pt" and "sy" are the only elements
        // declared required, and the ten before them may be absent.
        descriptor1.addElement("pt", false)
        descriptor1.addElement("sy", false)
        // Adds a SerialTypeTag to the descriptor's class annotations, with the arguments as
        // written.
        descriptor1.pushClassAnnotation(SerialTypeTag(7, false))
        descriptor = descriptor1
    }

    /**
     * Listed by element index: nullable strings for "mn" and "nm", Boolean for "hd", a vector
     * animation for "p" and Int for "d". Scalar animations cover "is" through "pt" at indices 5 to
     * 10, and PolystarTypeSerializer handles "sy". Reordering this list without also changing the
     * descriptor and the decode indices misaligns them.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        VectorPropertySerializer,
        Int.serializer(),
        ScalarAnimationSerializer,
        ScalarAnimationSerializer,
        ScalarAnimationSerializer,
        ScalarAnimationSerializer,
        ScalarAnimationSerializer,
        ScalarAnimationSerializer,
        PolystarTypeSerializer
    )

    override fun deserialize(decoder: Decoder): PolystarShape {
        val descriptor = descriptor
        var local0: String? = null
        // bit mask of the elements read from the input
        var seen1 = 0
        var local1: String? = null
        // The primitive slots start at false and 0. If "hd" or "d" is absent, these placeholders
        // reach the constructor with bits 4 and 16 clear.
        var local2: Boolean = false
        // Object slots start null and stay null for any element the input omits.
        var local3: VectorAnimation? = null
        var local4: Int = 0
        var local5: ScalarAnimation? = null
        var local6: ScalarAnimation? = null
        var local7: ScalarAnimation? = null
        var local8: ScalarAnimation? = null
        var local9: ScalarAnimation? = null
        var local10: ScalarAnimation? = null
        var local11: PolystarType? = null
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        // In sequential mode the decoder supplies every element in index order, so each of the
        // twelve is read exactly once without querying indices.
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                deserializer = String.serializer(),
                previousValue = null
            )
            local1 = input.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                deserializer = String.serializer(),
                previousValue = null
            )
            local2 = input.decodeBooleanElement(
                descriptor = descriptor,
                index = 2
            )
            local3 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 3,
                deserializer = VectorPropertySerializer,
                previousValue = null
            )
            // "d" is read as a primitive Int, so no serializer or previous value is involved.
            local4 = input.decodeIntElement(
                descriptor = descriptor,
                index = 4
            )
            local5 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = ScalarAnimationSerializer,
                previousValue = null
            )
            local6 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 6,
                deserializer = ScalarAnimationSerializer,
                previousValue = null
            )
            local7 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 7,
                deserializer = ScalarAnimationSerializer,
                previousValue = null
            )
            local8 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 8,
                deserializer = ScalarAnimationSerializer,
                previousValue = null
            )
            local9 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 9,
                deserializer = ScalarAnimationSerializer,
                previousValue = null
            )
            // Index 10 is "pt", one of the two required elements, and it is decoded with the same
            // scalar serializer as indices 5 to 9.
            local10 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 10,
                deserializer = ScalarAnimationSerializer,
                previousValue = null
            )
            local11 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 11,
                deserializer = PolystarTypeSerializer,
                previousValue = null
            )
            // 4095 is 2 to the 12th minus 1, which is twelve ones in binary, marking indices 0 to
            // 11 as read.
            seen1 = 4095
            input.endStructure(descriptor)
        } else {
            var index = 0
            var local12 = true
            while (local12) {
                // Returns the next element index present in the input, or -1 once the structure is
                // exhausted.
                index = input.decodeElementIndex(descriptor)
                // Index -1 stops the loop, indices 0 to 11 each fill their slot and set bit 1 shl
                // index, and anything else throws UnknownFieldException. For example, input with
                // only "pt" and "sy" leaves seen1 at 1024 or 2048, that is 3072.
                when (index) {
                    -1 -> {
                        local12 = false
                    }
                    0 -> {
                        // The earlier slot value goes in as previousValue, so a repeated key is
                        // decoded again with it available. The newer result replaces the slot and
                        // the bit stays set.
                        local0 = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = local0
                        )
                        seen1 = seen1 or 1
                    }
                    1 -> {
                        local1 = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = local1
                        )
                        seen1 = seen1 or 2
                    }
                    2 -> {
                        local2 = input.decodeBooleanElement(
                            descriptor = descriptor,
                            index = 2
                        )
                        seen1 = seen1 or 4
                    }
                    3 -> {
                        local3 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = VectorPropertySerializer,
                            previousValue = local3
                        )
                        seen1 = seen1 or 8
                    }
                    4 -> {
                        // "d" is primitive, so a repeated key simply overwrites the slot.
                        local4 = input.decodeIntElement(
                            descriptor = descriptor,
                            index = 4
                        )
                        seen1 = seen1 or 16
                    }
                    5 -> {
                        local5 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = ScalarAnimationSerializer,
                            previousValue = local5
                        )
                        seen1 = seen1 or 32
                    }
                    6 -> {
                        local6 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = ScalarAnimationSerializer,
                            previousValue = local6
                        )
                        seen1 = seen1 or 64
                    }
                    7 -> {
                        local7 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 7,
                            deserializer = ScalarAnimationSerializer,
                            previousValue = local7
                        )
                        seen1 = seen1 or 128
                    }
                    8 -> {
                        local8 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = ScalarAnimationSerializer,
                            previousValue = local8
                        )
                        seen1 = seen1 or 256
                    }
                    9 -> {
                        local9 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = ScalarAnimationSerializer,
                            previousValue = local9
                        )
                        seen1 = seen1 or 512
                    }
                    10 -> {
                        local10 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 10,
                            deserializer = ScalarAnimationSerializer,
                            previousValue = local10
                        )
                        seen1 = seen1 or 1024
                    }
                    11 -> {
                        // The last element, "sy", sets the highest bit, 2048. Together with bit
                        // 1024 for "pt", these two bits mark the required elements.
                        local11 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 11,
                            deserializer = PolystarTypeSerializer,
                            previousValue = local11
                        )
                        seen1 = seen1 or 2048
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Reached only after -1, so the structure is closed once all its elements have been
            // consumed.
            input.endStructure(descriptor)
        }
        // After the mask, arguments follow element order, and slots never read still hold their
        // null, false or 0 placeholders.
        return PolystarShape(
            seen1, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10, local11
        )
    }

    override fun serialize(
        encoder: Encoder, value: PolystarShape
    ) {
        val descriptor = descriptor
        // Element writes must sit between beginStructure and endStructure on this descriptor, and
        // write$Self$compottie_release performs them.
        val output = encoder.beginStructure(descriptor)
        PolystarShape.`write$Self$compottie_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Keeps the GeneratedSerializer default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
