/*
 * Checks that connectivity broadcasts queue the network scan as one unique WorkManager job,
 * however many broadcasts arrive. WorkManager is set up by hand on a single-thread executor, so
 * the enqueue calls and the status query run in order.
 */
package com.ralvolia.feature.remote.network.receivers

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ralvolia.feature.remote.network.workers.NetworkScanWorker
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun networkChangesQueueOneScan() {
        val serial = Executors.newSingleThreadExecutor()
        // WorkManager keeps one instance per JVM: forget the one an earlier test made.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder().setExecutor(serial).setTaskExecutor(serial).build())

        NetworkChangeReceiver().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // A second broadcast must not add a second job under the same unique name.
        NetworkChangeReceiver().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("NetworkScanWork").get()
        assertEquals(1, work.size)
        // WorkManager tags each request with its worker's class name, which identifies the queued
        // job as the scan worker.
        assertTrue(NetworkScanWorker::class.java.name in work.single().tags)
    }
}
