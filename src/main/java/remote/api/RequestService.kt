package remote.api

import com.ralvolia.feature.remote.domain.utils.RemoteCommand

/**
 * refresh, load and sendRequest suspend, so call them from a coroutine.
 */
interface RequestService {

    suspend fun refresh()
    suspend fun load()
    fun remove(id: String)
    fun setLimit(limit: Int)
    suspend fun sendRequest(list: List<*>, tag: String)
    fun setCallback(remoteCommand: RemoteCommand)
    fun getItems(): List<*>

}
