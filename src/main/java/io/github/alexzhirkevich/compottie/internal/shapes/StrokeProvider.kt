/*
 * Builds one of four stroke values from a StrokeStyle, chosen by kind: a Paint with cap, join and
 * miter limit set; a list of dash lengths; a single dash value; or a zero-filled FloatArray. The
 * result is typed Any?, so each caller must know which kind it asked for and cast to match.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

internal class StrokeProvider(
    val stroke: StrokeStyle,
    val kind : Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when(kind){
            0 -> {
                Paint().apply {
                    alpha = 1f
                    strokeMiterLimit = stroke.miterLimit()
                    // Cap bytes 1, 2 and 3 map to Butt, Round and Square; any other byte makes
                    // error() throw IllegalStateException, so no Paint is returned.
                    strokeCap = when (val cap = stroke.lineCap()) {
                        1.toByte() -> StrokeCap.Butt
                        2.toByte() -> StrokeCap.Round
                        3.toByte() -> StrokeCap.Square
                        else -> error("Unknown line cap: LineCap(type=$cap)")
                    }
                    // Join bytes follow the same 1–3 scheme as caps, and any other byte also
                    // throws.
                    strokeJoin = when (val join = stroke.lineJoin()) {
                        1.toByte() -> StrokeJoin.Miter
                        2.toByte() -> StrokeJoin.Round
                        3.toByte() -> StrokeJoin.Bevel
                        else -> error("Unknown line join: LineJoin(type=$join)")
                    }
                }
            }

            1 -> {
                // Entries of type "o" are dropped, and a single remaining length is repeated to
                // make a pair, e.g. [4] becomes [4, 4]; no dashes gives null.
                stroke.strokeDashes()
                    ?.filterNot { it.type == "o" }
                    ?.map { it.value }
                    ?.let { if (it.size == 1) it + it.first() else it }
            }

            2 ->{
                // Only the first entry of type "o" is used; null if there are no dashes or none
                // has that type.
                stroke.strokeDashes()
                    ?.firstOrNull { it.type == "o" }
                    ?.value
            }

            else -> {
                // at least two entries when a pattern is present, none otherwise
                FloatArray(stroke.dashPattern?.size?.coerceAtLeast(2) ?: 0)
            }
        }
    }
}
