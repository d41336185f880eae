/*
 * Reads float attributes from a vector XML element and keeps the OR of the changing-configuration
 * flags of each TypedArray passed to getFloatAttribute.
 */
package vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.content.res.TypedArrayUtils

class AndroidVectorParser(val parser: XmlResourceParser) {
    val attrCache = PathParser()
    
    var config = 0
    
    fun getFloatAttribute(array: TypedArray, name: String, index: Int, defaultValue: Float): Float {
        // The array is read only when the XML parser declares the attribute; otherwise
        // defaultValue is returned.
        val v = if (TypedArrayUtils.hasAttribute(parser, name)) {
            array.getFloat(index, defaultValue)
        } else defaultValue
        // Runs in both branches; flags accumulate by OR, e.g. config 1 then 4 gives 5.
        addConfig(array.changingConfigurations)
        return v
    }
    
    fun addConfig(config: Int) {
        this.config = this.config or config
    }
    
    /**
     * Only parser and config count; attrCache is ignored here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (parser != other.parser) return false
        if (config != other.config) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }
    
    
    override fun toString() =
        "AndroidVectorParser(xmlParser=" + parser + ", config=" + config + ")"
    
    
}
