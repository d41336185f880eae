package com.ralvolia.kmp.minigames.core.ui.screens.settings

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SettingsScreenSerializer : GeneratedSerializer<SettingsScreen> {
    /**
     * Zero elements, so a SettingsScreen is encoded as an empty structure.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ralvolia.kmp.minigames.core.ui.screens.settings.SettingsScreen", SettingsScreenSerializer, 0)
    public override fun childSerializers(): Array<KSerializer<*>> { return arrayOf() }
    /**
     * Any element index other than DECODE_DONE has no match in the empty descriptor and raises
     * UnknownFieldException. A successful decode always yields SettingsScreen(0, null).
     */
    public override fun deserialize(decoder: Decoder): SettingsScreen { val input: CompositeDecoder = decoder.beginStructure(descriptor); if (!input.decodeSequentially()) { val index = input.decodeElementIndex(descriptor); if (index != CompositeDecoder.DECODE_DONE) throw UnknownFieldException(index) }; input.endStructure(descriptor); return SettingsScreen(0, null) }
    /**
     * Writing happens through write$Self between the paired begin and end calls.
     */
    public override fun serialize(encoder: Encoder, value: SettingsScreen) { val output: CompositeEncoder = encoder.beginStructure(descriptor); SettingsScreen.`write$Self$core_release`(value, output, descriptor); output.endStructure(descriptor) }
}
