package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import com.ralvolia.kmp.games.foundation.data.models.Game
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for DashboardScreen, whose only element, gamesSurveyList, is required.
 */
object DashboardScreenSerializer : GeneratedSerializer<DashboardScreen> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen", this, 1).apply {
            // false marks the element as not optional, so input is expected to carry it.
            addElement("gamesSurveyList", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DashboardScreen.`$childSerializers`[0],
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DashboardScreen {
        var bitMask0 = 0
        var gamesSurveyListField: List<Game>? = null
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = DashboardScreen.`$childSerializers`
        // Sequential formats deliver every element in order, so the list is read once and marked
        // present without index lookups.
        if (compositeDecoder.decodeSequentially()) {
            gamesSurveyListField = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], gamesSurveyListField) as List<Game>?
            bitMask0 = 1
        } else {
            var index = 0
            // Reads until decodeElementIndex returns -1 (done); any index other than 0 is not a
            // field of this class and throws UnknownFieldException.
            loop@ while (true) {
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        gamesSurveyListField = compositeDecoder.decodeSerializableElement(descriptor, 0, serializers[0], gamesSurveyListField) as List<Game>?
                        index = 1
                    }
                    -1 -> break@loop
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            // The mask is 1 only if gamesSurveyList was read; 0 tells the constructor that the
            // required field never appeared.
            bitMask0 = index
        }
        // The structure is closed before the screen is built from the decoded values.
        compositeDecoder.endStructure(descriptor)
        return DashboardScreen(bitMask0, gamesSurveyListField, null)
    }

    override fun serialize(encoder: Encoder, value: DashboardScreen) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        DashboardScreen.`write$Self$core_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
