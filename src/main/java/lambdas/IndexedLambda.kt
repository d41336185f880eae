package lambdas

import android.content.Context

/** A function object bound to two values, its body picked by [index]. */
class IndexedLambda(val index: Int, val first: Any?, val second: Any?) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        // The file of the preferences DataStore named [second]: "<filesDir>/<name>.preferences_pb".
        22 -> (first as Context).filesDir.resolve("${second as String?}.preferences_pb").absolutePath
        else -> Unit
    }
}
