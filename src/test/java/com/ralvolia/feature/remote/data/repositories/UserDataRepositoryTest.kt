/*
 * Checks the DataStore-backed user data repository against a real file in the temp directory, with
 * no Android runtime. Each test builds a fresh repository on its own scope and file, so history
 * and tokens never carry over between tests. The @After step cancels the scope before deleting the
 * file. One test follows an auth token that is set and cleared by UDN list. The other checks that
 * devices sharing a UDN merge into one history entry.
 */
package com.ralvolia.feature.remote.data.repositories

import androidx.datastore.core.DataStoreFactory
import com.ralvolia.feature.remote.data.seralizers.UserDataSerializer
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UserDataRepositoryTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The temp file is deleted at once so the DataStore starts with no file and an empty history;
     * only the unique path is kept.
     */
    private val file = File.createTempFile("remote-user-data", ".json").also { it.delete() }
    @Suppress("UNCHECKED_CAST")
    private val repository = UserDataRepositoryImpl(
        DataStoreFactory.create(
            serializer = UserDataSerializer.INSTANCE as androidx.datastore.core.Serializer<com.ralvolia.feature.remote.data.models.UserDataEntity>,
            scope = scope,
            produceFile = { file }
        )
    )
    /**
     * Shared by both tests; isEnterPin is true, as for an LG that pairs with a PIN.
     */
    private val tv = Device(ip = "127.0.0.1", udns = listOf("uuid:a"), deviceType = DeviceType.LG, isEnterPin = true)

    @After
    fun close() {
        // Cancelling first stops the DataStore's coroutines before the file they write to is
        // removed.
        scope.cancel()
        file.delete()
    }

    @Test
    fun tokensFollowTheDeviceThroughItsHistoryEntry() = runBlocking {
        repository.appendConnectionHistory(tv)
        // A device just added to history has no token yet, so the flow yields null.
        assertNull(repository.getDevicesByUdns(listOf("uuid:a")).first())

        repository.updateAuthToken(listOf("uuid:a"), "key-1")
        // A lookup matches when any listed UDN is in an entry: uuid:b is unknown, but uuid:a finds
        // the token.
        assertEquals("key-1", repository.getDevicesByUdns(listOf("uuid:b", "uuid:a")).first())
        assertNull(repository.getDevicesByUdns(listOf("uuid:b")).first())

        repository.clearAuthToken(listOf("uuid:a"))
        assertNull(repository.getDevicesByUdns(listOf("uuid:a")).first())
    }

    @Test
    fun aDeviceSeenAgainIsMergedNotAppended() = runBlocking {
        repository.appendConnectionHistory(tv)
        // Shares uuid:a with the first entry, so it replaces that entry's ip and UDN list instead
        // of adding a new one.
        repository.appendConnectionHistory(tv.copy(ip = "127.0.0.2", udns = listOf("uuid:a", "uuid:c")))
        // Shares no UDN with the earlier calls, so it forms the second entry; the different make
        // does not matter for the merge.
        repository.appendConnectionHistory(tv.copy(udns = listOf("uuid:z"), deviceType = DeviceType.Roku))

        val history = repository.userDataStore.data.first().connectionHistory
        assertEquals(2, history.size)
        assertEquals("127.0.0.2", history[0].ip)
        assertEquals(listOf("uuid:a", "uuid:c"), history[0].udns)
    }
}
