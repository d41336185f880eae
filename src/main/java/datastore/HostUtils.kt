package datastore

import android.content.Context
import tracking.getAnalytics

/** Reads the ids that analytics hold for this install ("user_id", "advertising_id"). */
class HostUtils private constructor(private val context: Context) {

    fun getString(name: String, default: String?): String? =
        getAnalytics(context).getUserProperty(name, default)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HostUtils = HostUtils(context.applicationContext)
    }
}
