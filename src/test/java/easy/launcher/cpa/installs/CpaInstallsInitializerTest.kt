package easy.launcher.cpa.installs

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import easy.launcher.LauncherApplication
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The program's start-up (androidx.startup's provider, which the manifest gives the installs
 * initializer): the initializer's receiver listens for added packages and the installs sweep is
 * queued; the program's worker factory builds that sweep from the launcher's Koin.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class CpaInstallsInitializerTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theStartUpQueuesTheInstallsSweepThatTheProgramsWorkerFactoryBuilds() {
        val app = ApplicationProvider.getApplicationContext<LauncherApplication>()
        val serial = Executors.newSingleThreadExecutor()
        // WorkManager keeps one instance per JVM: forget the one an earlier test made.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(app, Configuration.Builder(app.workManagerConfiguration).setExecutor(serial).setTaskExecutor(serial).build())

        val startup = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        assertEquals("androidx.startup", startup.metaData.getString(CpaInstallsInitializer::class.java.name))
        CpaInstallsInitializer().create(app)

        val sweep = WorkManager.getInstance(app).getWorkInfosForUniqueWork("CpaInstalls").get(5, TimeUnit.SECONDS).single()
        assertEquals(WorkInfo.State.ENQUEUED, sweep.state)
        assertEquals(TimeUnit.MINUTES.toMillis(1), sweep.initialDelayMillis)
        val added = Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.app"))
        assertTrue(shadowOf(app).getReceiversForIntent(added).any { it is ConnectionHistoryCollector })
        // The queued sweep's class is one that the program's Koin declares.
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(
            sweep.id, Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, serial,
            Dispatchers.Default, WorkManagerTaskExecutor(serial), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        assertTrue(factory.createWorker(app, CpaInstallsWorker::class.java.name, params) is CpaInstallsWorker)
    }
}
