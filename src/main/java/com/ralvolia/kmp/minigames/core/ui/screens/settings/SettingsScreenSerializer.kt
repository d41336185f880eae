package com.ralvolia.kmp.minigames.core.ui.screens.settings

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SettingsScreenSerializer : GeneratedSerializer<SettingsScreen> {
    /**
     * Zero elements, so a SettingsScreen is encoded as an empty structure. It is the serializer
     * that [SettingsScreen] names.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.ralvolia.kmp.minigames.core.ui.screens.settings.SettingsScreen")
    public override fun childSerializers(): Array<KSerializer<*>> { return arrayOf() }
    /**
     * Any element index other than DECODE_DONE has no match in the empty descriptor and raises
     * a SerializationException. A successful decode always yields a new SettingsScreen.
     */
    public override fun deserialize(decoder: Decoder): SettingsScreen { val input: CompositeDecoder = decoder.beginStructure(descriptor); if (!input.decodeSequentially()) { val index = input.decodeElementIndex(descriptor); if (index != CompositeDecoder.DECODE_DONE) throw SerializationException("An unknown field for index $index") }; input.endStructure(descriptor); return SettingsScreen() }
    /**
     * There is nothing to write between the paired begin and end calls.
     */
    public override fun serialize(encoder: Encoder, value: SettingsScreen) { val output: CompositeEncoder = encoder.beginStructure(descriptor); output.endStructure(descriptor) }
}
