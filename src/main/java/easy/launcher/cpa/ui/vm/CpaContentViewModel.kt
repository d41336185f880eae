/*
 * Builds a cold flow that fetches offer content from a link each time it is collected. It emits
 * NetworkLoading, enqueues an OkHttp call whose CpaContentCallback adds one result, then stays
 * open until the collector leaves, which cancels the call.
 */
package easy.launcher.cpa.ui.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import easy.launcher.cpa.data.api.dto.CpaOfferContentResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class CpaContentViewModel(
    application: Application,
    private val okHttpClient: OkHttpClient
) : AndroidViewModel(application) {

    fun getCpaOfferContentFlow(link: String): Flow<NetworkResult<CpaOfferContentResponse.Content>> {
        return callbackFlow {
            Timber.d("getCpaOfferContentFlow: %s", link)

            send(NetworkLoading(null))
            // A link that OkHttp cannot parse as a URL makes url() throw, ending the flow with
            // that exception rather than a NetworkError.
            val request = Request
                .Builder()
                .url(link)
                .build()
            val call = okHttpClient.newCall(request)
            call.enqueue(CpaContentCallback(this))

            // cancel the pending request once the flow collector goes away
            awaitClose { call.cancel() }
        }
    }
}
