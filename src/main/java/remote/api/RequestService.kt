package remote.api

import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.utils.RemoteCommand

/**
 * initialize, disconnect and launchApp suspend, so call them from a coroutine.
 */
interface RequestService {

    suspend fun initialize()
    suspend fun disconnect()
    fun sendKeyboardText(text: String)
    fun sendPin(limit: Int)
    suspend fun launchApp(appIds: List<String>, name: String): Boolean
    fun sendKeyPress(key: RemoteCommand)
    fun getItems(): List<AppItem>

}
