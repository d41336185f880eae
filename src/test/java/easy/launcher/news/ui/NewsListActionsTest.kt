/*
 * Drives the news list end to end under LauncherApplication: its cards, card menus, drawer, search
 * and settings, and the source and blocked-sources screens. newsStandIn swaps the program's news
 * APIs in Koin for Retrofit clients aimed at a local NewsApiStubServer. The top-level helpers are
 * shared with the other tests in this package. They walk the unmerged Compose semantics tree for
 * texts and clickable nodes, wait frame by frame for a text, and script touches and menu taps.
 * Each test first waits for a known title, then acts through semantics actions and reads the
 * intents it started from Robolectric shadows.
 */
package easy.launcher.news.ui

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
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
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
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

/**
 * Collects depth first: a node's own Text values, then its children's. A card therefore reports
 * every text in its subtree, and an empty list means no text anywhere below.
 */
internal fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

/**
 * Lists the node itself if it has an OnClick action, then every clickable descendant in tree
 * order. An outer clickable, such as a card, always comes before the clickables nested inside it.
 */
internal fun SemanticsNode.clickables(): List<SemanticsNode> =
    listOfNotNull(takeIf { config.getOrNull(SemanticsActions.OnClick) != null }) + children.flatMap { it.clickables() }

/**
 * The !! throws when findRoot finds no Compose root under the decor view, for example before any
 * content has been set.
 */
internal fun Activity.root() = findRoot(window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

/**
 * Rereads the whole tree after frames of the decor view, for up to 20 000 ms, until some node
 * holds the exact text.
 */
internal fun Activity.framesUntilShown(text: String) =
    idleFramesUntil(20_000, listOf(window.decorView)) { text in root().texts() }

/**
 * Runs the node's OnClick lambda directly, with no touch event. It throws if the node has no
 * OnClick action or the action holds no lambda.
 */
internal fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

/** A finger put on [node] and drawn 400 px down in 40 frames, then lifted. */
internal fun Activity.pullDown(node: SemanticsNode) {
    // Touches the node's horizontal center, starting 5 px below its top edge so the first touch
    // lands inside the node.
    val x = node.boundsInWindow.center.x
    var y = node.boundsInWindow.top + 5
    // Every event in the gesture carries this same down time, as MotionEvent expects within one
    // gesture.
    val downTime = SystemClock.uptimeMillis()
    val finger = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }
    // Builds a one-finger touchscreen event at the current y and dispatches it to the decor view.
    // The returned result is not checked by the callers below.
    fun send(action: Int): Boolean {
        val at = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f }
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 1, arrayOf(finger), arrayOf(at), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        return window.decorView.dispatchTouchEvent(event)
    }
    send(MotionEvent.ACTION_DOWN)
    // Worked numbers: 40 moves of 10 px give a 400 px drag. Each move follows 16 ms of main-looper
    // time, so the drag spans about 640 ms, paced like frames.
    repeat(40) {
        shadowOf(mainLooper).idleFor(Duration.ofMillis(16))
        y += 10
        send(MotionEvent.ACTION_MOVE)
    }
    send(MotionEvent.ACTION_UP)
    // Ten more 16 ms frames, 160 ms in all, let whatever the release starts run before the caller
    // checks the screen.
    repeat(10) { shadowOf(mainLooper).idleFor(Duration.ofMillis(16)) }
}

/** The test's UI dispatcher, with frames 16 ms apart: a menu's popup asks for a frame on each frame. */
internal fun freshUiFrames() {
    freshUiDispatcher()
    // While paused, the Choreographer delivers a frame only when the main looper's clock advances
    // by the frame delay. A popup that asks for a frame on every frame then cannot keep the looper
    // running forever.
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
}

/** Opens the overflow menu of the article card titled [title] and taps its item [item]. */
internal fun Activity.tapCardMenuItem(title: String, item: String) {
    // The first clickable holding the title is the card itself, because clickables lists outer
    // nodes before inner ones.
    val card = root().clickables().first { title in it.texts() }
    // Picks the first clickable inside the card, other than the card, that has no text in its
    // subtree, and clicks it.
    card.clickables().first { it != card && it.texts().isEmpty() }.click()
    var menuItem: SemanticsNode? = null
    idleFramesUntil(5_000, listOf(window.decorView)) {
        // The popup opens in a window of its own, so every Compose window is searched. The item
        // must be clickable and hold the text somewhere in its subtree.
        menuItem = composeWindows().firstNotNullOfOrNull { window -> find(window) { it.config.getOrNull(SemanticsActions.OnClick) != null && item in it.texts() } }
        menuItem != null
    }
    menuItem!!.click()
}

/** The program's start with the news services on the news server's stand-in. */
internal fun newsStandIn() = StandInServer({ NewsApiStubServer.start() }, NewsApiStubServer::stop) { server, _ ->
    val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create()).build()
    // Both APIs come from the one Retrofit, so NewsApis and RealtimeNewsApis both reach the
    // started server's base URL. The lambda's second parameter is not used.
    module {
        single { retrofit.create(NewsApis::class.java) }
        single { retrofit.create(RealtimeNewsApis::class.java) }
    }
}

/** The news list's jobs on the program's Koin, over the news server's stand-in: an article, its menu, the search, a source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class NewsListActionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val standIn = newsStandIn()

    /**
     * Frames are paused and spaced 16 ms apart before each test, so card menus can be driven frame
     * by frame.
     */
    @Before
    fun setUp() = freshUiFrames()

    @Test
    fun aTappedArticleOpensItsPage() {
        // With no extras the list opens on its default category, whose first card is Daily Globe
        // story 1.
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        // The first clickable holding the title is the card, so this taps the article rather than
        // its menu button.
        list.root().clickables().first { "Daily Globe story 1" in it.texts() }.click()

        // No custom tabs browser here: the page opens through a plain view intent.
        assertEquals("https://source10.test/story/1", shadowOf(list).nextStartedActivity.data.toString())
    }

    @Test
    fun theListOpenedOnAnArticleOfItsCategoryScrollsToIt() {
        // category_id picks the category the list opens on, and article_id picks the article
        // within it.
        val intent = Intent(app, EetNewsListActivity::class.java).putExtra("category_id", 2).putExtra("article_id", 2002)
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java, intent).setup().get()
        // The pager draws the page of the article it was opened on (unscrolled, only the first ones).
        list.framesUntilShown("Score Line story 2")
    }

    @Test
    fun aCategoryPickedInTheDrawerListsItsArticles() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        // Taps the first clickable holding "sports", which is taken to be the drawer's row for
        // that category.
        list.root().clickables().first { "sports" in it.texts() }.click()
        list.framesUntilShown("Score Line story 1")
    }

    @Test
    fun aCategoryWhoseArticlesFailSaysSoAndItsRetryAsksForItsFirstPageAgain() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        // Stopping the server makes every later request fail, while the articles already shown
        // stay on screen.
        standIn.server.stop()
        list.root().clickables().first { "sports" in it.texts() }.click()
        list.framesUntilShown("Service unavailable")

        val answers = mutableListOf<Any?>()
        // LiveData replays its current value to a new observer at once. The clear below drops that
        // replay, so answers holds only what the Retry produces.
        list.viewModel.response.observeForever { answers += it }
        answers.clear()
        list.root().clickables().first { "Retry" in it.texts() }.click()
        // The server is still stopped, so the retry is expected to end in a NetworkError.
        idleFramesUntil(20_000, listOf(list.window.decorView)) { answers.any { it is NetworkError<*> } }
        // The retry's first emission is a loading state that carries no data.
        assertEquals(NetworkLoading(null), answers.first())
        val request = list.viewModel.request.value as CategoryRequest
        // The request kept on the view model is sports at page 1. Retry therefore asks for the
        // first page again, not the next page.
        assertEquals("sports" to 1, request.category.label to request.page)
    }

    @Test
    fun aSourceBlockedFromAnArticlesMenuIsListedInTheHiddenSourcesUntilUnblocked() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        list.tapCardMenuItem("Daily Globe story 1", "Block Daily Globe")

        // The drawer's Settings, then its Hidden sources row.
        list.root().clickables().first { "Settings" in it.texts() }.click()
        // Builds the settings screen from the intent the drawer's Settings row started, so that
        // intent is checked as well.
        val settings = Robolectric.buildActivity(EetNewsSettingsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        settings.framesUntilShown("Hidden sources")
        // The settings' list: the news sources header over the hidden sources row.
        assertEquals(listOf("News sources", "Hidden sources"), settings.root().texts().filter { it == "News sources" || it == "Hidden sources" })
        settings.root().clickables().first { "Hidden sources" in it.texts() }.click()
        val hiddenSources = shadowOf(settings).nextStartedActivity
        // The Hidden sources row is expected to start EetNewsBlockedSourcesActivity, matched by
        // its class name.
        assertEquals(EetNewsBlockedSourcesActivity::class.java.name, hiddenSources.component!!.className)
        val blocked = Robolectric.buildActivity(EetNewsBlockedSourcesActivity::class.java, hiddenSources).setup().get()
        blocked.framesUntilShown("Daily Globe")

        // The unblock icon has only a content description and no click action. The walk starts at
        // the icon and climbs to its nearest clickable ancestor.
        find(blocked.root()) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Unblock source") == true }!!
            .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }.click()
        // The click opens a confirmation dialog, and the latest dialog shown is taken to be that
        // one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Unblock Daily Globe?", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Confirming with the positive button unblocks the source, which leaves the screen's
        // empty-list text.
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
        // Waits for a node with a SetText action, the search field that the bar's search button
        // opens.
        idleFramesUntil(5_000, listOf(list.window.decorView)) {
            field = find(list.root()) { it.config.getOrNull(SemanticsActions.SetText) != null }
            field != null
        }
        // Invoking SetText types the query as if the user had entered it, with no key events.
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Globe"))
        // Source suggestions appear as clickable rows. The wait ends once one of them holds Daily
        // Globe.
        idleFramesUntil(20_000, listOf(list.window.decorView)) { list.root().clickables().any { "Daily Globe" in it.texts() } }

        list.root().clickables().first { "Daily Globe" in it.texts() }.click()
        // The tapped suggestion starts the source screen, which is built from that intent and
        // shows the source's articles.
        val source = Robolectric.buildActivity(EetNewsSourceActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        source.framesUntilShown("Daily Globe story 2")

        // The search field is still in the list's tree. Its OnImeAction submits the query the way
        // the keyboard's action key would.
        find(list.root()) { it.config.getOrNull(SemanticsActions.OnImeAction) != null }!!
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        val intent = shadowOf(list).nextStartedActivity
        // The query travels to the search screen in the EXTRA_QUERY extra.
        assertEquals("Globe", intent.getStringExtra(EetNewsSearchActivity.EXTRA_QUERY))
        val search = Robolectric.buildActivity(EetNewsSearchActivity::class.java, intent).setup().get()
        search.framesUntilShown("Daily Globe story 1")
    }

    @Test
    fun theBarsSearchOffersTheTrendingTopicsAndOneTappedSearchesTheNews() {
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        list.framesUntilShown("Daily Globe story 1")
        // minWith over (top, -left) picks the highest textless clickable and, on a tie, the one
        // furthest right. Worked example: icons at top 0 with lefts 0 and 300 give keys (0, 0) and
        // (0, -300); the minimum, (0, -300), is the icon at left 300.
        list.root().clickables().filter { it.texts().isEmpty() }
            .minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.left })).click()
        // Before a query: the server's trends, with their traffic.
        idleFramesUntil(20_000, listOf(list.window.decorView)) { list.root().clickables().any { "20K+" in it.texts() } }

        // The trend's row is found by its traffic label, "20K+", and tapping it submits that
        // trend's query.
        list.root().clickables().first { "20K+" in it.texts() }.click()
        val intent = shadowOf(list).nextStartedActivity
        // A tapped trend starts the search directly with its own text, "story 2", as the query.
        assertEquals("story 2", intent.getStringExtra(EetNewsSearchActivity.EXTRA_QUERY))
        Robolectric.buildActivity(EetNewsSearchActivity::class.java, intent).setup().get()
            .framesUntilShown("Daily Globe story 2")
    }

    @Test
    fun aPullOnASourceReloadsItFromTheServer() {
        // The list (whose start loads the news module) under the source that it opens.
        val list = Robolectric.buildActivity(EetNewsListActivity::class.java).setup().get()
        // EXTRA_SOURCE_ID names source 10, the source whose articles are titled Daily Globe.
        val intent = Intent(list, EetNewsSourceActivity::class.java).putExtra(EetNewsSourceActivity.EXTRA_SOURCE_ID, 10)
        val source = Robolectric.buildActivity(EetNewsSourceActivity::class.java, intent).setup().get()
        source.framesUntilShown("Daily Globe story 2")
        val answers = mutableListOf<Any?>()
        // The same replay-then-clear step as in the retry test: only states produced by the pull
        // are recorded.
        source.viewModel.response.observeForever { answers += it }
        answers.clear()

        // The reload starts the list afresh: each article once.
        source.pullDown(source.root().clickables().first { "Daily Globe story 1" in it.texts() })
        idleFramesUntil(20_000, listOf(source.window.decorView)) { answers.any { it is NetworkSuccess<*> } }
        source.framesUntilShown("Daily Globe story 1")
        // Filtering on "story" keeps only article titles, so a duplicated article would show up as
        // a third entry.
        assertEquals(listOf("Daily Globe story 1", "Daily Globe story 2"), source.root().texts().filter { "story" in it })

        // With the server gone the reload's first page fails, and the screen says so.
        standIn.server.stop()
        // The second pull runs with the server stopped, so the reload's first page fails.
        source.pullDown(source.root().clickables().first { "Daily Globe story 1" in it.texts() })
        source.framesUntilShown("Service unavailable")
    }
}
