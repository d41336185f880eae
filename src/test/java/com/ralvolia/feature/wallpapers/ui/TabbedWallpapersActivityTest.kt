package com.ralvolia.feature.wallpapers.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import features.FeatureDeclarations
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import wallpapers.api.WallpapersApi
import wallpapersapi.WallpapersStubServer
import testsupport.findRoot
import testsupport.find
import testsupport.initTestFirebase

@RunWith(RobolectricTestRunner::class)
class TabbedWallpapersActivityTest {
    private val server = WallpapersStubServer.start()

    init {
        // The screen logs through the program's Firebase analytics (Firebase's provider starts it on a device).
        initTestFirebase(ApplicationProvider.getApplicationContext())
        // The part's Koin declarations, with the API on the stand-in server's port.
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(
                org.koin.dsl.module(false, FeatureDeclarations(17)),
                module {
                    single {
                        Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
                            .addConverterFactory(GsonConverterFactory.create()).build().create(WallpapersApi::class.java)
                    }
                },
            )
        }
    }

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    /** The screen shows the server's categories as tabs, opens on the first and switches on a tap. */
    @Test
    fun theCategoriesAreTabsAndATapSwitchesTheGrid() {
        val activity = Robolectric.buildActivity(TabbedWallpapersActivity::class.java).setup().get()
        val viewModel = TabbedWallpapersActivity.viewModelOf(activity)
        // The tab is the clickable node above its text.
        val city = awaitNode(activity) { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).contains("city") }
        assertEquals("nature", viewModel.requests.value!!.category)
        // The first page of the first category fills the grid: two wallpaper cards, no ad yet.
        awaitNode(activity) { clickableCards(it) == 2 }

        city.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WallpapersRequest("city", 1), viewModel.requests.value)
    }

    /** Nodes with a click action and no text under them: the wallpaper cards. */
    private fun clickableCards(node: SemanticsNode): Int =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null && !hasText(node)) 1 else 0) +
            node.children.sumOf { clickableCards(it) }

    private fun hasText(node: SemanticsNode): Boolean = texts(node).isNotEmpty()

    private fun texts(node: SemanticsNode): List<String> = listOfNotNull(text(node)) + node.children.flatMap { texts(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString()

    /** Idles the main looper until a node of the screen matches (the loads run on IO threads). */
    private fun awaitNode(activity: TabbedWallpapersActivity, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val root = findRoot(activity.window.decorView)?.semanticsOwner?.unmergedRootSemanticsNode
            val found = root?.let { find(it, match) }
            if (found != null || System.currentTimeMillis() > end) return found!!
            Thread.sleep(10)
        }
    }
}
