package easy.launcher.news.ui.components

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import easy.launcher.news.data.NewsDatabase
import easy.launcher.news.data.NewsRepository
import easy.launcher.news.data.entity.AllowState
import easy.launcher.news.ui.EetNewsUserViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.initTestFirebase

@RunWith(RobolectricTestRunner::class)
class NewsArticleOverflowLaunchTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NewsApiStubServer.start()
    private val database = Room.inMemoryDatabaseBuilder(app, NewsDatabase::class.java).allowMainThreadQueries().build()
    private val api = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build().create(NewsApis::class.java)
    private val repository = NewsRepository(api, database.newsDao())
    private val viewModel = EetNewsUserViewModel(repository)

    @Before
    fun setUp() {
        startKoin { androidContext(app) }
        initTestFirebase(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        database.close()
        server.stop()
    }

    @Test
    fun theOverflowMenuRefreshesTheArticlesStoredState() = runBlocking {
        val article = repository.getSourceArticles(intArrayOf(10), 1, 20).first()
        val source = article.source!!
        viewModel.markFollowed("news_list", article)
        viewModel.markBlocked(viewModel.incrementClickCount(viewModel.incrementClickCount(source)!!)!!)
        val shown = article.copy(followed = false, source = source.copy(allowState = AllowState.ALLOWED, clickCount = 0))
        assertFalse(shown.followed)

        val state = mutableStateOf(shown)
        coroutineScope { NewsArticleOverflowLaunch(this, viewModel, state)() }

        assertTrue(state.value.followed)
        assertEquals(AllowState.BLOCKED, state.value.source!!.allowState)
        assertEquals(2, state.value.source!!.clickCount)
    }
}
