package bundles

import android.os.Bundle

object BundleMapper {
    /** The bundle's entries as a map; a null bundle gives an empty map. */
    fun toMap(bundle: Bundle?): Map<String, Any?> =
        bundle?.keySet()?.associateWith { @Suppress("DEPRECATION") bundle.get(it) }.orEmpty()
}
