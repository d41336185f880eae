package localization

import android.content.Context

/** The app's strings in the context's locale, looked up by resource id: from(context).get(id). */
class BundleMapper private constructor(private val context: Context) {

    fun get(id: Int): Any = context.getString(id)

    companion object {
        @JvmStatic
        fun from(context: Context): BundleMapper = BundleMapper(context)
    }
}
