package easy.launcher.news.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.find
import testsupport.findRoot
import testsupport.freshUiDispatcher
import testsupport.idleMainUntil
import testsupport.initTestFirebase

/** The news activities as the news list starts them, over the news server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewsActivitiesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NewsApiStubServer.start()
    private val database = Room.inMemoryDatabaseBuilder(app, NewsDatabase::class.java).allowMainThreadQueries().build()
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val repository = NewsRepository(retrofit.create(NewsApis::class.java), database.newsDao())

    @Before
    fun setUp() {
        freshUiDispatcher()
        // The news list loads these view models' definitions (its Koin module) before it opens them.
        startKoin {
            androidContext(app)
            modules(module {
                viewModel { EetNewsUserViewModel(repository) }
                viewModel { EetNewsSourceViewModel(repository) }
                // The services that the list's own news module resolves.
                single { retrofit.create(NewsApis::class.java) }
                single { retrofit.create(RealtimeNewsApis::class.java) }
            })
        }
        initTestFirebase(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
        server.stop()
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun Activity.root() = findRoot(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    /** Runs the main looper a frame at a time, laying out the Compose root (Robolectric draws no frames), until [done] holds. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun Activity.framesUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            findRoot(window.decorView)?.measureAndLayoutForTest()
            Thread.sleep(10)
        }
    }

    @Test
    fun aSourcesPageShowsItsArticlesFromTheServer() {
        val intent = Intent(app, EetNewsSourceActivity::class.java).putExtra(EetNewsSourceActivity.EXTRA_SOURCE_ID, 10)
        val activity = Robolectric.buildActivity(EetNewsSourceActivity::class.java, intent).setup().get()

        val titles = listOf("Daily Globe story 1", "Daily Globe story 2")
        idleMainUntil(20_000) { activity.root().texts().containsAll(titles) }
    }

    @Test
    fun theListShowsTheFirstCategorysArticlesFromTheServer() {
        val activity = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()

        activity.framesUntil { "Daily Globe story 1" in activity.root().texts() }
    }

    @Test
    fun theListOpensTheCategoryItIsGiven() {
        val intent = NewsListIntents.createIntent(app, 2, null)
        val activity = Robolectric.buildActivity(EetNewsListActivity::class.java, intent).setup().get()

        activity.framesUntil { "Score Line story 1" in activity.root().texts() }
    }

    @Test
    fun theSearchClosesWithoutAQuery() {
        val activity = Robolectric.buildActivity(EetNewsSearchActivity::class.java).create().get()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSettingsHiddenSourcesRowOpensTheBlockedSources() {
        val activity = Robolectric.buildActivity(EetNewsSettingsActivity::class.java).setup().get()
        idleMainUntil(20_000) { "Hidden sources" in activity.root().texts() }

        find(activity.root()) { it.config.getOrNull(SemanticsActions.OnClick) != null && "Hidden sources" in it.texts() }!!
            .config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(EetNewsBlockedSourcesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
