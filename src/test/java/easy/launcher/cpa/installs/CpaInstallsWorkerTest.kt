/*
 * Runs CpaInstallsWorker against an in-memory CpaInstallsDatabase. Each test seeds two click rows:
 * one for this app's package, which is installed, and one for a package that is not. The worker is
 * built through KoinWorkerFactory from a Koin module that supplies the database. After doWork, the
 * test reads install_ms for each package from cpa_install. With no input, only the installed
 * package gets a time; given a package_name, only that package gets one, even though it is not
 * installed.
 */
package easy.launcher.cpa.installs

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.installs.CpaInstallEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.dsl.worker
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executors
import testsupport.initTestFirebase

@RunWith(RobolectricTestRunner::class)
class CpaInstallsWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Each test instance gets its own in-memory database, which tearDown closes.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, CpaInstallsDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun tearDown() {
        // runWorker starts Koin globally, so it must be stopped before the next test starts it
        // again.
        stopKoin()
        database.close()
    }

    @Before
    fun firebase() {
        // The install event goes to analytics, which the program's Firebase start sets up.
        initTestFirebase(app)
    }

    /** Clicks on offers for this app (installed) and for an app that is not installed. */
    private fun clicks() = runBlocking {
        // Both rows start with the same third value. The assertions read 0 back for whichever
        // package the sweep leaves alone.
        database.installDao().insert(CpaInstallEntity(1, 100, 0, app.packageName))
        database.installDao().insert(CpaInstallEntity(2, 200, 0, "com.example.missing"))
    }

    /** Runs the worker, made by the program's Koin worker factory, with [input]. */
    private fun runWorker(input: Data): ListenableWorker.Result {
        startKoin {
            androidContext(app)
            modules(module {
                single { database }
                worker { CpaInstallsWorker(get(), get(), get()) }
            })
        }
        val executor = Executors.newSingleThreadExecutor()
        val factory = KoinWorkerFactory()
        // The parameters are built by hand: a random id, the given input, no tags and run attempt
        // and generation 0. The progress and foreground callbacks throw, so any use of them fails
        // the test.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        // KoinWorkerFactory finds the worker definition by class name in the module started above.
        val worker = factory.createWorker(app, CpaInstallsWorker::class.java.name, params) as CpaInstallsWorker
        // doWork is a suspend function, so runBlocking waits for its result.
        return runBlocking { worker.doWork() }
    }

    /**
     * The map is read with raw SQL straight from the table, keyed by package_name, so the check
     * does not depend on the DAO.
     */
    private fun installTimes(): Map<String, Long> =
        database.query("SELECT package_name, install_ms FROM cpa_install", null).use { cursor ->
            buildMap { while (cursor.moveToNext()) put(cursor.getString(0), cursor.getLong(1)) }
        }

    @Test
    fun theSweepRecordsInstalledOffersOnly() {
        clicks()
        assertEquals(ListenableWorker.Result.success(), runWorker(Data.EMPTY))
        val times = installTimes()
        // A recorded install has a positive time, while the missing package keeps 0.
        assertEquals(true, times.getValue(app.packageName) > 0)
        assertEquals(0L, times.getValue("com.example.missing"))
    }

    @Test
    fun aNamedPackageRecordsThatPackageEvenBeforeTheLookup() {
        clicks()
        // The named package is recorded although it is not installed, and the installed app, not
        // named, stays at 0.
        runWorker(workDataOf("package_name" to "com.example.missing"))
        val times = installTimes()
        assertEquals(0L, times.getValue(app.packageName))
        assertEquals(true, times.getValue("com.example.missing") > 0)
    }
}
