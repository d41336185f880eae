/*
 * Reads and writes a rectangle shape through kotlinx.serialization under a seven-element
 * descriptor named "rc". Deserializing opens a structure and then takes one of two routes. When
 * the decoder reports sequential mode, it reads every element in index order; otherwise it loops
 * over the indices the decoder yields. Either way it fills local slots and sets one mask bit per
 * element read. Both branches close the structure and pass the mask and the seven slots to the
 * RectShape constructor. Serializing opens the same structure and leaves the element writes to a
 * static method on RectShape.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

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
internal object RectShapeSerializer : GeneratedSerializer<RectShape> {
    /**
     * Assigned once in init, after all seven elements and the class annotation are registered.
     */
    override val descriptor: SerialDescriptor

    init {
        // Seven must match the addElement calls below, and indices follow their order, from 0 for
        // "mn" through 6 for "r".
        val descriptor1 = PluginGeneratedSerialDescriptor("rc", this, 7)
        descriptor1.addElement("mn", true)
        descriptor1.addElement("nm", true)
        descriptor1.addElement("hd", true)
        descriptor1.addElement("d", true)
        descriptor1.addElement("p", true)
        // The second addElement argument is the optional flag, and "s" is the only element
        // declared required.
        descriptor1.addElement("s", false)
        descriptor1.addElement("r", true)
        // Adds a SerialTypeTag to the descriptor's class annotations, with the arguments as
        // written.
        descriptor1.pushClassAnnotation(SerialTypeTag(8, false))
        descriptor = descriptor1
    }

    /**
     * Listed by element index: nullable strings for "mn" and "nm", Boolean for "hd", Int for "d",
     * vector animations for "p" and "s", and a nullable scalar animation for "r". This order must
     * match the descriptor and the decode indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        Int.serializer(),
        VectorPropertySerializer,
        VectorPropertySerializer,
        ScalarAnimationSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): RectShape {
        val descriptor = descriptor
        var local0: String? = null
        // bit mask of the elements read from the input
        var seen1 = 0
        var local1: String? = null
        var local2: Boolean = false
        // An absent "d" leaves 0 here with bit 8 clear, and an absent "hd" leaves false with bit 4
        // clear.
        var local3: Int = 0
        var local4: VectorAnimation? = null
        var local5: VectorAnimation? = null
        var local6: ScalarAnimation? = null
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Sequential mode means the decoder supplies every element in index order, so each of the
        // seven is read exactly once.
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
            local3 = input.decodeIntElement(
                descriptor = descriptor,
                index = 3
            )
            local4 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 4,
                deserializer = VectorPropertySerializer,
                previousValue = null
            )
            local5 = input.decodeSerializableElement(
                descriptor = descriptor,
                index = 5,
                deserializer = VectorPropertySerializer,
                previousValue = null
            )
            // "r" uses the nullable decode, so an explicit null is accepted. In that case only the
            // mask tells it apart from a missing "r".
            local6 = input.decodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                deserializer = ScalarAnimationSerializer,
                previousValue = null
            )
            // 127 is binary 1111111, marking indices 0 to 6 as read.
            seen1 = 127
            input.endStructure(descriptor)
        } else {
            var index = 0
            var local7 = true
            while (local7) {
                index = input.decodeElementIndex(descriptor)
                // -1 ends the loop, indices 0 to 6 each fill a slot and set bit 1 shl index, and
                // other indices throw. For example, input with only "d" and "s" gives seen1 8 or
                // 32, that is 40.
                when (index) {
                    -1 -> {
                        local7 = false
                    }
                    0 -> {
                        // A repeated key is decoded again with the earlier slot passed as
                        // previousValue. The newer result replaces the slot and the bit stays set.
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
                        local3 = input.decodeIntElement(
                            descriptor = descriptor,
                            index = 3
                        )
                        seen1 = seen1 or 8
                    }
                    4 -> {
                        local4 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = VectorPropertySerializer,
                            previousValue = local4
                        )
                        seen1 = seen1 or 16
                    }
                    5 -> {
                        local5 = input.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = VectorPropertySerializer,
                            previousValue = local5
                        )
                        seen1 = seen1 or 32
                    }
                    6 -> {
                        // An explicit null here still sets bit 64, while the slot stays null.
                        local6 = input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = ScalarAnimationSerializer,
                            previousValue = local6
                        )
                        seen1 = seen1 or 64
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
        }
        // After the mask, arguments follow element order, and slots never read keep their null,
        // false or 0 placeholders.
        return RectShape(
            seen1, local0, local1, local2, local3, local4, local5, local6
        )
    }

    override fun serialize(
        encoder: Encoder, value: RectShape
    ) {
        val descriptor = descriptor
        // Element writes must sit between beginStructure and endStructure on this descriptor, and
        // write$Self$compottie_release performs them.
        val output = encoder.beginStructure(descriptor)
        RectShape.`write$Self$compottie_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * Keeps the GeneratedSerializer default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
