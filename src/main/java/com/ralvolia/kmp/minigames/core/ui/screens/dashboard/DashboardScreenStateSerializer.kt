/*
 * Encodes and decodes DashboardScreenState as four optional elements: two booleans, a nullable
 * DashboardStreak and a String-to-Int map. deserialize reads elements either sequentially or by
 * index and records each one read as a bit in a mask (1, 2, 4, 8). After the structure closes,
 * every element not read is taken from a freshly built default DashboardScreenState. serialize
 * compares against defaults built the same way and leaves out elements equal to them unless the
 * format asks for defaults. Element indices 0 to 3 must match across the descriptor,
 * childSerializers, deserialize and serialize.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import com.ralvolia.kmp.minigames.core.data.model.DashboardStreak
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * All four elements are optional, so input may contain any subset of them. It is the serializer
 * that [DashboardScreenState] names.
 */
@OptIn(InternalSerializationApi::class)
object DashboardScreenStateSerializer : GeneratedSerializer<DashboardScreenState> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreenState") {
            // Each element is optional; absent ones keep the class's defaults through the bit
            // mask.
            element("hasPickedGames", Boolean.serializer().descriptor, isOptional = true)
            // The nullable descriptor lets this element carry an explicit null as well as a
            // streak.
            element("dashboardStreak", DashboardStreak.serializer().nullable.descriptor, isOptional = true)
            element("showDailyChallengeCompleteDialog", Boolean.serializer().descriptor, isOptional = true)
            element("gameListOrder", MapSerializer(String.serializer(), Int.serializer()).descriptor, isOptional = true)
        }

    /** The element serializers in descriptor order. */
    private val childSerializers: Array<KSerializer<*>> = arrayOf(
        Boolean.serializer(),
        DashboardStreak.serializer().nullable,
        Boolean.serializer(),
        MapSerializer(String.serializer(), Int.serializer()),
    )

    /**
     * Hands back the same array on every call instead of building new serializers each time.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The streak serializer is wrapped in nullable so a null streak round-trips.
        return childSerializers
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): DashboardScreenState {
        // Bit i set means element i was decoded; 15 (binary 1111) means all four were.
        var bitMask0 = 0
        var hasPickedGamesField = false
        var dashboardStreakField: DashboardStreak? = null
        var showDailyChallengeCompleteDialogField = false
        var gameListOrderField: Map<String, Int>? = null
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = childSerializers
        // Sequential mode reads all four elements in order and sets the mask to 15, so no default
        // is used afterwards.
        if (compositeDecoder.decodeSequentially()) {
            hasPickedGamesField = compositeDecoder.decodeBooleanElement(descriptor, 0)
            // The element call takes the non-null DashboardStreak serializer and handles the null
            // case itself.
            dashboardStreakField = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, DashboardStreak.serializer(), dashboardStreakField)
            showDailyChallengeCompleteDialogField = compositeDecoder.decodeBooleanElement(descriptor, 2)
            gameListOrderField = compositeDecoder.decodeSerializableElement(descriptor, 3, serializers[3], gameListOrderField) as Map<String, Int>?
            bitMask0 = 15
        } else {
            // The loop ends on -1. A repeated index overwrites the earlier value, and an index
            // above 3 throws.
            loop@ while (true) {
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
                    else -> throw SerializationException("An unknown field for index $elementIndex")
                }
            }
        }
        val dashboardStreak = dashboardStreakField
        val gameListOrder = gameListOrderField
        compositeDecoder.endStructure(descriptor)
        // The mask tells which values were actually decoded; unread fields keep the class's
        // defaults.
        val defaults = DashboardScreenState()
        // For example, input with only hasPickedGames and gameListOrder gives mask 1 or 8 = 9.
        // Bits 2 and 4 are clear, so dashboardStreak and showDailyChallengeCompleteDialog come
        // from defaults.
        return DashboardScreenState(
            if (bitMask0 and 1 != 0) hasPickedGamesField else defaults.hasPickedGames,
            if (bitMask0 and 2 != 0) dashboardStreak else defaults.dashboardStreak,
            if (bitMask0 and 4 != 0) showDailyChallengeCompleteDialogField else defaults.showDailyChallengeCompleteDialog,
            if (bitMask0 and 8 != 0) gameListOrder!! else defaults.gameListOrder,
        )
    }

    /**
     * Each field is written between the start and end of the structure; a field equal to its
     * default is written only when the format asks for defaults.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: DashboardScreenState) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Inequality uses equals, so the map is compared by content rather than by reference.
        val defaults = DashboardScreenState()
        // When a value equals its default and the format does not request defaults, the element is
        // skipped. deserialize then restores it from the same defaults, so the value round-trips.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.hasPickedGames != defaults.hasPickedGames) {
            compositeEncoder.encodeBooleanElement(descriptor, 0, value.hasPickedGames)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.dashboardStreak != defaults.dashboardStreak) {
            // Nullable encoding writes a null streak as an explicit null instead of failing.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, DashboardStreak.serializer(), value.dashboardStreak)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.showDailyChallengeCompleteDialog != defaults.showDailyChallengeCompleteDialog) {
            compositeEncoder.encodeBooleanElement(descriptor, 2, value.showDailyChallengeCompleteDialog)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.gameListOrder != defaults.gameListOrder) {
            // The array is typed KSerializer<*>, so the cast recovers the map type that
            // encodeSerializableElement needs.
            compositeEncoder.encodeSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<Map<String, Int>>, value.gameListOrder)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
