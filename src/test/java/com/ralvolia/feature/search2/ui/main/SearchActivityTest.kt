package com.ralvolia.feature.search2.ui.main

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.adapter.listeners.SearchTextItem
import easy.launcher.LauncherApplication
import news.data.SearchService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import searchapi.SearchApiStubServer
import searchapi.onWifi
import searchapi.searchServiceOn
import testsupport.idleMainUntil
import testsupport.forgetApiInstances
import testsupport.initTestFirebase

/** search2's search screen, on the program's Koin with its search service on a stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SearchActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = SearchApiStubServer.start()

    @Before
    fun setUp() = initTestFirebase(app)

    @After
    fun stop() {
        server.stop()
        stopKoin()
        // The search view model's location service makes the process's first LocationApis.
        forgetApiInstances()
    }

    @Test
    fun typedTextIsCompletedFromTheSuggestionServer() {
        onWifi(app)
        loadKoinModules(module { single<SearchService> { searchServiceOn(server, app) } })

        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        activity.getSearchInput()!!.setText("web")

        // The suggestions list shows the server's completion of the typed text.
        idleMainUntil(10_000) {
            activity.quickLinksAdapter.items.any { it is SearchTextItem && it.text == "web mail" }
        }
        assertTrue(activity.quickLinksAdapter.items.none { it is SearchTextItem && it.text == "weather today" })
    }
}
