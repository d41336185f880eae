package text.fontscale

import com.rudderstack.android.sdk.core.H_2
import java.util.Arrays

class FontScaleConverter
/**
 * Creates a new font scale converter with the given array of corresponding sp
 * and dp values.
 *
 * The mapping from sp-to-dp is done in [.convertSpToDp] and back from dp-to-sp in
 * [.convertDpToSp].
 *
 * @param fromSpValues an array of corresponding font scale values in sp
 * @param toDpValues an array of corresponding font scale values in dp
 */
    (
    /**
     * Array of corresponding values between sp and dp for font scaling.
     *
     * See [.FontScaleConverter].
     */
    val fromSpValues: FloatArray,
    /**
     * Array of corresponding values between dp and sp for font scaling.
     *
     * See [.FontScaleConverter].
     */
    val toDpValues: FloatArray
) : android.content.res.FontScaleConverter {
    init {
        // Both arrays must have the same length and at least one entry, so every sp value has a dp
        // partner at the same index; otherwise construction throws IllegalArgumentException.
        require(!(fromSpValues.size != toDpValues.size || fromSpValues.isEmpty())) { "Array lengths must match and be nonzero" }
    }

    override fun convertDpToSp(dp: Float): Float {
        // Same call as convertSpToDp with the two arrays swapped, so the pairs must stay aligned
        // index by index for both directions.
        return H_2.interpolate(dp, toDpValues, fromSpValues) // Input from dp and output in sp.
    }

    override fun convertSpToDp(sp: Float): Float {
        return H_2.interpolate(sp, fromSpValues, toDpValues) // Input from sp and output in dp.
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o == null) {
            return false
        }
        if (o !is FontScaleConverter) {
            return false
        }
        val that1 = o
        // Equality compares array contents, not references; hashCode uses contentHashCode so equal
        // converters hash alike.
        return !(!fromSpValues.contentEquals(that1.fromSpValues)
                || !toDpValues.contentEquals(
            that1.toDpValues
        ))
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return ("FontScaleConverter{"
                + "fromSpValues=" + Arrays.toString(fromSpValues)
                + ", toDpValues=" + Arrays.toString(toDpValues)
                + '}'
                )
    }
}
