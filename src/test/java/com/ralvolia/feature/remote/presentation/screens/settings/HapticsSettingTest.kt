/*
 * Checks that one haptics change made through SettingsViewModel reaches KeyboardViewModel and
 * RemoteViewModel. All three are built on a single UserDataRepositoryImpl over one DataStore file.
 * The store runs on its own single-thread dispatcher. Each view model's state is collected on
 * Dispatchers.Main, as a shown screen would collect it. awaitMain then idles the main looper every
 * 20 ms, for up to 20_000 ms, until all three report haptics off. close cancels the store scope,
 * closes its thread and deletes the file.
 */
package com.ralvolia.feature.remote.presentation.screens.settings

import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import app.remote.presentation.RemoteViewModel
import com.ralvolia.feature.remote.data.models.UserDataEntity
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.data.seralizers.UserDataSerializer
import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardViewModel
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HapticsSettingTest {
    // The store's own thread: the shared IO pool may still be held by an earlier test's blocking calls.
    private val storeThread = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * SupervisorJob keeps one failed store coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + storeThread)
    private val file = File.createTempFile("remote-settings", ".json").also { it.delete() }

    @After
    fun close() {
        // The scope is cancelled before the dispatcher is closed, so store work stops before its
        // thread goes away.
        scope.cancel()
        storeThread.close()
        file.delete()
    }

    private fun awaitMain(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    @Test
    fun turningHapticsOffInSettingsReachesTheKeyboardAndTheRemote() {
        @Suppress("UNCHECKED_CAST")
        val repository = UserDataRepositoryImpl(
            DataStoreFactory.create(UserDataSerializer.INSTANCE as Serializer<UserDataEntity>, scope = scope, produceFile = { file })
        )
        val settings = SettingsViewModel(repository)
        val keyboard = KeyboardViewModel(repository)
        val remote = RemoteViewModel(repository)
        // The screens collect these states while they are shown.
        val screens = CoroutineScope(Dispatchers.Main)
        // Each flow stays collected on the main dispatcher until screens is cancelled, so its
        // value can change while the test polls.
        listOf(settings.userData, keyboard.isHapticsEnabled, remote.userData).forEach { it.launchIn(screens) }

        settings.updateIsHapticEnabled(false)

        // The write from settings lands asynchronously, so all three states are polled until each
        // one has picked up the stored change.
        awaitMain("haptics off everywhere") {
            keyboard.isHapticsEnabled.value == false && !remote.userData.value.isHapticsEnabled &&
                !settings.userData.value.isHapticsEnabled
        }
        assertEquals(false, keyboard.isHapticsEnabled.value)
        // Ends the collections started above. This line is reached only if the assertion passed.
        screens.cancel()
    }
}
