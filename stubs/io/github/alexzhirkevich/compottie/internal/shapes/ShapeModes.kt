// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a
// stroke's line cap and line join and a merge-paths shape's mode, each its byte code as the
// animation's JSON holds it, read and written by the project's serializers beside them.
package io.github.alexzhirkevich.compottie.internal.shapes

import kotlinx.serialization.Serializable

@Serializable(with = LineCapSerializer::class)
@JvmInline
value class LineCap(val type: Byte)

@Serializable(with = LineJoinSerializer::class)
@JvmInline
value class LineJoin(val type: Byte)

@Serializable(with = MergeModeSerializer::class)
@JvmInline
value class MergeMode(val mode: Byte)
