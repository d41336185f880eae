/*
 * Holds an animation spec, defaulting to a spring, and a size taken from SizeDefaults, with value
 * equality that compares the size through FloatFormatter.equal rather than by exact float match.
 */
package animation.size

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import units.FloatFormatter

class ExactSizeSpec {
    @JvmField
    val animationSpec: AnimationSpec<Float>? = spring()

    @JvmField
    val size: Float = SizeDefaults.defaultSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExactSizeSpec) return false

        if (animationSpec != other.animationSpec) return false
        if (!FloatFormatter.equal(size, other.size)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null animationSpec hashes as 0, and the two fields are combined with the usual 31
        // multiplier.
        var result = animationSpec?.hashCode() ?: 0
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "Exact(animationSpec=$animationSpec, size=${FloatFormatter.format(size)})"
    }
}
