// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a layer's
// transform ("ks"), a plain data holder that the project's animation.serialization.TransformSerializer
// reads and writes, its animated values kept as their JSON. Nothing is transformed.
package io.github.alexzhirkevich.compottie.internal.helpers

import animation.serialization.TransformSerializer
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorNSerializer
import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.animation.q0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = TransformSerializer::class)
data class Transform(
    val anchorPoint: q0_2? = null,
    val position: q0_2? = null,
    val scale: q0_2? = null,
    val rotation: F_2? = null,
    val rotationX: F_2? = null,
    val rotationY: F_2? = null,
    val rotationZ: F_2? = null,
    val opacity: F_2? = null,
    val skew: F_2? = null,
    val skewAxis: F_2? = null
) {
    constructor(
        seen: Int, a: q0_2?, p: q0_2?, s: q0_2?, r: F_2?, rx: F_2?, ry: F_2?, rz: F_2?, o: F_2?, sk: F_2?, sa: F_2?
    ) : this(a, p, s, r, rx, ry, rz, o, sk, sa)

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$compottie_release`(self: Transform, output: CompositeEncoder, desc: SerialDescriptor) {
            val values = listOf(
                self.anchorPoint, self.position, self.scale, self.rotation, self.rotationX, self.rotationY,
                self.rotationZ, self.opacity, self.skew, self.skewAxis
            )
            values.forEachIndexed { i, v ->
                if (output.shouldEncodeElementDefault(desc, i) || v != null) {
                    val serializer = if (i < 3) AnimatedVectorNSerializer else H_2.a
                    output.encodeNullableSerializableElement(desc, i, serializer as KSerializer<Any>, v)
                }
            }
        }
    }
}
