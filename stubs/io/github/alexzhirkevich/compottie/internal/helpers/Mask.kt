// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a layer
// mask and its mode, a layer's matte mode, plain data holders that the project's animation.serialization serializers
// read and write. Nothing is drawn.
package io.github.alexzhirkevich.compottie.internal.helpers

import animation.serialization.MaskModeSerializer
import animation.serialization.MaskSerializer
import animation.serialization.MatteModeSerializer
import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.animation.S_2
import io.github.alexzhirkevich.compottie.internal.animation.T_2
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = MaskModeSerializer::class)
@JvmInline
value class MaskMode(val type: String)

@Serializable(with = MatteModeSerializer::class)
@JvmInline
value class MatteMode(val mode: Byte)

@Serializable(with = MaskSerializer::class)
data class Mask(
    val inv: Boolean = false,
    val pt: S_2? = null,
    val o: F_2? = null,
    val mode: MaskMode = MaskMode("a"),
    val cl: Boolean? = null,
    val x: F_2? = null
) {
    constructor(seen: Int, inv: Boolean, pt: S_2?, o: F_2?, mode: MaskMode?, cl: Boolean?, x: F_2?) : this(
        inv, pt, o, if (seen and 8 == 0 || mode == null) MaskMode("a") else mode, cl, x
    )

    companion object {
        fun `write$Self$compottie_release`(self: Mask, output: CompositeEncoder, desc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(desc, 0) || self.inv) output.encodeBooleanElement(desc, 0, self.inv)
            if (output.shouldEncodeElementDefault(desc, 1) || self.pt != null) {
                output.encodeNullableSerializableElement(desc, 1, T_2.a, self.pt)
            }
            if (output.shouldEncodeElementDefault(desc, 2) || self.o != null) {
                output.encodeNullableSerializableElement(desc, 2, H_2.a, self.o)
            }
            if (output.shouldEncodeElementDefault(desc, 3) || self.mode != MaskMode("a")) {
                output.encodeSerializableElement(desc, 3, MaskModeSerializer, self.mode)
            }
            if (output.shouldEncodeElementDefault(desc, 4) || self.cl != null) {
                output.encodeNullableSerializableElement(desc, 4, Boolean.serializer(), self.cl)
            }
            if (output.shouldEncodeElementDefault(desc, 5) || self.x != null) {
                output.encodeNullableSerializableElement(desc, 5, H_2.a, self.x)
            }
        }
    }
}
