/*
 * Encodes and decodes DashboardScreen as a structure with one required element, a list of strings,
 * at index 0. deserialize accepts both sequential and index-driven decoding and tracks in a mask
 * whether the list was read. It throws on a missing list or an unknown index. serialize always
 * writes the list. The descriptor, childSerializers and both methods must agree that element 0 is
 * the list.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Serializer for DashboardScreen, whose only element, gamesSurveyList, is required. It is the
 * serializer that [DashboardScreen] names.
 */
@OptIn(InternalSerializationApi::class)
object DashboardScreenSerializer : GeneratedSerializer<DashboardScreen> {
    /**
     * The serial name is the fully qualified class name, so the encoded form depends on that
     * string and not on where the class lives.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen") {
            // Not optional, so input is expected to carry it.
            element("gamesSurveyList", ListSerializer(String.serializer()).descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ListSerializer(String.serializer()),
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DashboardScreen {
        var bitMask0 = 0
        var gamesSurveyListField: List<String>? = null
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = childSerializers()
        // In sequential mode the format promises every element in order, so element 0 is read
        // directly and marked as present without checking an index.
        if (compositeDecoder.decodeSequentially()) {
            gamesSurveyListField = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], gamesSurveyListField) as List<String>?
            bitMask0 = 1
        } else {
            var index = 0
            loop@ while (true) {
                // decodeElementIndex returns -1 once the structure is exhausted. A repeated index
                // 0 decodes again, passing the earlier list as the old value, and the later read
                // wins.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        gamesSurveyListField = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], gamesSurveyListField) as List<String>?
                        index = 1
                    }
                    -1 -> break@loop
                    else -> throw SerializationException("An unknown field for index $elementIndex")
                }
            }
            // The mask is 1 only if gamesSurveyList was read; 0 means the required field never
            // appeared.
            bitMask0 = index
        }
        compositeDecoder.endStructure(descriptor)
        // For example, input with no gamesSurveyList element leaves the mask at 0 and fails here,
        // after the structure has been closed.
        if (bitMask0 != 1) throw SerializationException("Field 'gamesSurveyList' is required for type with serial name '${descriptor.serialName}', but it was missing")
        return DashboardScreen(gamesSurveyListField!!)
    }

    override fun serialize(encoder: Encoder, value: DashboardScreen) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Written unconditionally, because the element has no default that could let it be
        // skipped.
        compositeEncoder.encodeSerializableElement(descriptor, 0, ListSerializer(String.serializer()), value.gamesSurveyList)
        compositeEncoder.endStructure(descriptor)
    }
}
