package easy.launcher.network

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class ImpressionService {

    /**
     * Opens a connection to [url] and reads its content length; returns whether that succeeded.
     */
    suspend fun fire(url: String): Boolean {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Reading the content length makes the connection actually open, so the request is
                // sent; the length itself is discarded.
                URL(url).openConnection().contentLength
            }.onFailure {
                Timber.e(it, "fire: could not log impression, ${it.message}")
            }.isSuccess
        }
    }
}
