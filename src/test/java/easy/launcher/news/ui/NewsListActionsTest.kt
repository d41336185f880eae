package easy.launcher.news.ui

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import easy.launcher.LauncherApplication
import newsapi.NewsApiStubServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import testsupport.StandInServer
import testsupport.composeWindows
import testsupport.find
import testsupport.findRoot
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import java.time.Duration

internal fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

internal fun SemanticsNode.clickables(): List<SemanticsNode> =
    listOfNotNull(takeIf { config.getOrNull(SemanticsActions.OnClick) != null }) + children.flatMap { it.clickables() }

internal fun Activity.root() = findRoot(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

internal fun Activity.framesUntilShown(text: String) =
    idleFramesUntil(20_000, listOf(window.decorView)) { text in root().texts() }

internal fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

/** The test's UI dispatcher, with frames 16 ms apart: a menu's popup asks for a frame on each frame. */
internal fun freshUiFrames() {
    freshUiDispatcher()
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
}

/** Opens the overflow menu of the article card titled [title] and taps its item [item]. */
internal fun Activity.tapCardMenuItem(title: String, item: String) {
    val card = root().clickables().first { title in it.texts() }
    card.clickables().first { it != card && it.texts().isEmpty() }.click()
    var menuItem: SemanticsNode? = null
    idleFramesUntil(5_000, listOf(window.decorView)) {
        menuItem = composeWindows().firstNotNullOfOrNull { window -> find(window) { it.config.getOrNull(SemanticsActions.OnClick) != null && item in it.texts() } }
        menuItem != null
    }
    menuItem!!.click()
}

/** The program's start with the news services on the news server's stand-in. */
internal fun newsStandIn() = StandInServer({ NewsApiStubServer.start() }, NewsApiStubServer::stop) { server, _ ->
    val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build()
    module {
        single { retrofit.create(NewsApis::class.java) }
        single { retrofit.create(RealtimeNewsApis::class.java) }
    }
}

/** The news list's jobs on the program's Koin, over the news server's stand-in: an article, its menu, the search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class NewsListActionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val standIn = newsStandIn()

    @Before
    fun setUp() = freshUiFrames()

    @Test
    fun aTappedArticleOpensItsPage() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        list.root().clickables().first { "Daily Globe story 1" in it.texts() }.click()

        // No custom tabs browser here: the page opens through a plain view intent.
        assertEquals("https://source10.test/story/1", shadowOf(list).nextStartedActivity.data.toString())
    }

    @Test
    fun aSourceBlockedFromAnArticlesMenuIsListedInTheHiddenSourcesUntilUnblocked() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        list.tapCardMenuItem("Daily Globe story 1", "Block Daily Globe")

        // The drawer's Settings, then its Hidden sources row.
        list.root().clickables().first { "Settings" in it.texts() }.click()
        val settings = Robolectric.buildActivity(EetNewsSettingsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        settings.framesUntilShown("Hidden sources")
        settings.root().clickables().first { "Hidden sources" in it.texts() }.click()
        val blocked = Robolectric.buildActivity(EetNewsBlockedSourcesActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        blocked.framesUntilShown("Daily Globe")

        find(blocked.root()) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Unblock source") == true }!!
            .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }.click()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Unblock Daily Globe?", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        blocked.framesUntilShown("No blocked sources")
    }

    @Test
    fun theBarsSearchListsTheMatchingSourcesAndSubmitsTheQuery() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        // The bar's search button: the rightmost of its two icon buttons.
        list.root().clickables().filter { it.texts().isEmpty() }
            .minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.left })).click()
        var field: SemanticsNode? = null
        idleFramesUntil(5_000, listOf(list.window.decorView)) {
            field = find(list.root()) { it.config.getOrNull(SemanticsActions.SetText) != null }
            field != null
        }
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Globe"))
        idleFramesUntil(20_000, listOf(list.window.decorView)) { list.root().clickables().any { "Daily Globe" in it.texts() } }

        list.root().clickables().first { "Daily Globe" in it.texts() }.click()
        val source = Robolectric.buildActivity(EetNewsSourceActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        source.framesUntilShown("Daily Globe story 2")

        find(list.root()) { it.config.getOrNull(SemanticsActions.OnImeAction) != null }!!
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals("Globe", intent.getStringExtra(EetNewsSearchActivity.EXTRA_QUERY))
        val search = Robolectric.buildActivity(EetNewsSearchActivity::class.java, intent).setup().get()
        search.framesUntilShown("Daily Globe story 1")
    }
}
