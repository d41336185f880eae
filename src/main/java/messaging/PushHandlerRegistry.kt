package messaging

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.ralvolia.core.compat.PackageManagerCompat
import timber.log.Timber

/**
 * The push handlers that the manifest declares: each meta-data entry names a handler class, its
 * value a comma list of the topics (or markers) that it takes. A handler is made once, through its
 * public no-argument constructor, and kept.
 */
object PushHandlerRegistry {

    private val handlers = HashMap<String, Any>()

    /** The application's meta-data, or an empty bundle when it cannot be read. */
    fun getMetadata(context: Context): Bundle =
        PackageManagerCompat.getApplicationInfoCompat(
            context.packageManager, context.packageName, PackageManager.GET_META_DATA
        )?.metaData ?: Bundle()

    /** The handler of the class named [className], or null when it cannot be made or is no [T]. */
    inline fun <reified T> getHandler(className: String): T? = getInstance(className) as? T

    @PublishedApi
    internal fun getInstance(className: String): Any? = synchronized(handlers) {
        handlers[className] ?: runCatching {
            Class.forName(className).getDeclaredConstructor().newInstance()
        }.onFailure { failure ->
            Timber.e(failure, "getHandler: failed to instantiate $className")
        }.getOrNull()?.also { handlers[className] = it }
    }
}
