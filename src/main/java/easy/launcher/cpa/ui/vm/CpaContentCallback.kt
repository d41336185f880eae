/*
 * Turns an OkHttp asynchronous result into NetworkResult values pushed into a flow's producer
 * scope. A transport failure or an unparseable body becomes a NetworkError wrapping a
 * RuntimeException, and a parsed body becomes a NetworkSuccess with its content. Values are
 * offered with trySend, so the callback thread never suspends, and a value offered after the
 * channel closes is dropped.
 */
package easy.launcher.cpa.ui.vm

import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.google.gson.Gson
import easy.launcher.cpa.data.api.dto.CpaOfferContentResponse
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class CpaContentCallback(
    private val scope: ProducerScope<NetworkResult<CpaOfferContentResponse.Content>>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Timber.e(e, "onFailure: failed to load cpa offer content")

        val exception = RuntimeException("failed to load cpa offer content", e)
        scope.trySend(NetworkError(null, exception))
    }

    override fun onResponse(call: Call, response: Response) {
        Timber.d("onResponse: is success = %s", response.isSuccessful)

        runCatching {
            // A null body makes fromJson return null, so reading content throws and takes the
            // failure path; the HTTP status is only logged and never decides the outcome.
            Gson().fromJson(response.body?.string(), CpaOfferContentResponse::class.java).content
        }.onFailure { exception ->
            Timber.e(exception, "onResponse: failed to load cpa offer content")

            val exception = RuntimeException("failed to load cpa offer content", exception)
            scope.trySend(NetworkError(null, exception))
        }.onSuccess { content ->
            Timber.d("onResponse: success, entity count = %s", content.entities.size)
            scope.trySend(NetworkSuccess(content))
        }
    }
}
