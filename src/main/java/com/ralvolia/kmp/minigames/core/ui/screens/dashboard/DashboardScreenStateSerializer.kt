package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import com.ralvolia.kmp.minigames.core.data.model.DashboardStreak
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * All four elements are optional, so input may contain any subset of them.
 */
object DashboardScreenStateSerializer : GeneratedSerializer<DashboardScreenState> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreenState", this, 4).apply {
            // true marks each element optional; absent ones are reported to the constructor
            // through the bit mask.
            addElement("hasPickedGames", true)
            addElement("dashboardStreak", true)
            addElement("showDailyChallengeCompleteDialog", true)
            addElement("gameListOrder", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = DashboardScreenState.childSerializers
        // Only gameListOrder takes its serializer from the class; the streak serializer is wrapped
        // in nullable so a null streak round-trips.
        return arrayOf(
            BooleanSerializer.INSTANCE,
            DashboardStreak.serializer().nullable,
            BooleanSerializer.INSTANCE,
            childSerializers[ 3],
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DashboardScreenState {
        var bitMask0 = 0
        var hasPickedGamesField = false
        var dashboardStreakField: DashboardStreak? = null
        var showDailyChallengeCompleteDialogField = false
        var gameListOrderField: Map<String, Int>? = null
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = DashboardScreenState.childSerializers
        // Sequential formats supply all four elements in order, so the mask is 15 (binary 1111),
        // meaning every field was read.
        if (compositeDecoder.decodeSequentially()) {
            hasPickedGamesField = compositeDecoder.decodeBooleanElement(descriptor, 0)
            dashboardStreakField = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DashboardStreak.serializer(), dashboardStreakField)
            showDailyChallengeCompleteDialogField = compositeDecoder.decodeBooleanElement(descriptor, 2)
            gameListOrderField = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3], gameListOrderField) as Map<String, Int>?
            bitMask0 = 15
        } else {
            // Each decoded element sets its own bit: hasPickedGames 1, dashboardStreak 2,
            // showDailyChallengeCompleteDialog 4, gameListOrder 8. For example, input holding only
            // the streak and the order yields 2 or 8 = 10.
            loop@ while (true) {
                // -1 ends the structure; any other unlisted index is not part of this class and
                // throws UnknownFieldException.
                when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                    0 -> {
                        hasPickedGamesField = compositeDecoder.decodeBooleanElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        dashboardStreakField = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DashboardStreak.serializer(), dashboardStreakField)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        showDailyChallengeCompleteDialogField = compositeDecoder.decodeBooleanElement(descriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        gameListOrderField = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3], gameListOrderField) as Map<String, Int>?
                        bitMask0 = bitMask0 or 8
                    }
                    -1 -> break@loop
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        val dashboardStreak = dashboardStreakField
        val gameListOrder = gameListOrderField
        // The structure is closed before the state is built.
        compositeDecoder.endStructure(descriptor)
        // Unread fields are passed as their placeholders (false or null); the mask tells the
        // constructor which values were actually decoded.
        return DashboardScreenState(bitMask0, hasPickedGamesField, dashboardStreak, showDailyChallengeCompleteDialogField, gameListOrder)
    }

    /**
     * Field encoding is delegated to the class's write$Self, between the start and end of the
     * structure.
     */
    override fun serialize(encoder: Encoder, value: DashboardScreenState) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        DashboardScreenState.`write$Self$core_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
