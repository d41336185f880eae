package com.ralvolia.core.google.work

import android.app.Application
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ralvolia.core.google.data.dataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import news.data.SearchService
import org.junit.After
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
import searchapi.SearchApiStubServer
import searchapi.searchServiceOn
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TrendingSearchesWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = SearchApiStubServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Runs the worker, made by Koin's worker factory as the program declares it. */
    private fun runWorker(): ListenableWorker.Result {
        startKoin {
            androidContext(app)
            modules(module {
                single<SearchService> { searchServiceOn(server, app) }
                worker { TrendingSearchesWorker(get(), get(), get()) }
            })
        }
        val executor = Executors.newSingleThreadExecutor()
        val factory = KoinWorkerFactory()
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorker(app, TrendingSearchesWorker::class.java.name, params) as TrendingSearchesWorker
        return runBlocking { worker.doWork() }
    }

    @Test
    fun theTrendingTitlesAreFetchedAndKept() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(setOf("weather", "news"), app.dataStore.data.first()[stringSetPreferencesKey("items")])
    }

    @Test
    fun anUnreachableServerFailsTheWork() {
        server.stop()
        assertEquals(ListenableWorker.Result.failure(), runWorker())
    }
}
