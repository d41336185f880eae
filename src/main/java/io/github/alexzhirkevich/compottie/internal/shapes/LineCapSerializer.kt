/*
 * Encodes a LineCap as its single byte, type, through an inline descriptor, so the value appears
 * in the output as a bare number rather than a nested object. deserialize reads that byte and
 * wraps it in a LineCap, and serialize unwraps it and writes it back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package io.github.alexzhirkevich.compottie.internal.shapes

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

internal object LineCapSerializer : GeneratedSerializer<LineCap> {
	override val descriptor: SerialDescriptor =
		InlineClassDescriptor("io.github.alexzhirkevich.compottie.internal.shapes.LineCap", this)
			.apply {
				addElement("type", isOptional = false)
			}

	override fun childSerializers(): Array<KSerializer<*>> {
		return arrayOf(ByteSerializer)
	}

	override fun deserialize(decoder: Decoder): LineCap {
		// Any byte value is accepted and passed to the constructor, with no range check here.
		return LineCap(decoder.decodeInline(descriptor).decodeByte())
	}

	override fun serialize(encoder: Encoder, value: LineCap) {
		val type = value.type
		// The safe call writes the byte only when encodeInline returns an encoder.
		val inlineEncoder: Encoder? = encoder.encodeInline(descriptor)
		inlineEncoder?.encodeByte(type)
	}
}
