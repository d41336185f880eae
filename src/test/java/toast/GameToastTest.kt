/*
 * Drives the toast two ways. One is a full dashboard run, where the launcher's own Koin graph, a
 * seeded user record and clicks through the Compose semantics tree lead to the ad-failure toast.
 * The other is a bare activity that composes GameToast alone and reads its text. The full run
 * depends on order: the dispatcher and Firebase are set up and the user record is saved before the
 * mini-games screen starts, and each wait polls frames until its node appears. Koin is stopped
 * after every test.
 */
package toast

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.kmp.core.utils.DateUtils2
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataManager
import com.ralvolia.kmp.games.foundation.ui.components.toast.ToastData
import easy.launcher.LauncherApplication
import gamesresources.Res as GamesRes
import gamesresources.spin_now
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.startMiniGames

@RunWith(RobolectricTestRunner::class)
class GameToastTest {

    /**
     * Depth-first search for the Compose host: the view itself if it is one, otherwise the first
     * match among its children in index order; a view that is neither yields null.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * Collects every Text value in preorder, the node's own first and then each child's; a node
     * without Text adds nothing.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /**
     * Stops the Koin that LauncherApplication started, so the next test's application can start it
     * again.
     */
    @After
    fun stopProgramKoin() = stopKoin()

    /**
     * The toast as the mini-games dashboard shows it (on LauncherApplication's Koin): with the day's
     * spin taken and none left, the spin button asks for a rewarded ad; with no ad service here, the
     * ad's ten-second wait ends in a toast that names the failure.
     */
    @Test
    @Config(application = LauncherApplication::class)
    fun theDashboardToastsARewardedAdThatNeverLoads() {
        freshUiDispatcher()
        val context = ApplicationProvider.getApplicationContext<Context>()
        initTestFirebase(context)
        val manager = GlobalContext.get().get<UserDataManager>()
        // Saved before startMiniGames so the dashboard reads this state when it first loads.
        runBlocking { manager.saveUserData(manager.getUserData().first()!!.copy(spins = 0, lastDateSpinWheel = DateUtils2.currentDate().toString())) }
        val controller = startMiniGames(context, "[\"Sudoku\"]")
        val decor = controller.get().window.decorView
        // A text node may not carry the click action itself, so this climbs to the nearest
        // ancestor that does and invokes it; first throws if no node on the path has one.
        fun SemanticsNode.click() = generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Searches the unmerged tree, where each text keeps its own node, from the activity's
        // Compose root.
        fun shown(text: String) = findRoot(decor)!!.semanticsOwner.unmergedRootSemanticsNode.findText(text)
        idleFramesUntil(10_000, listOf(decor)) { shown("SPIN AGAIN") != null }
        shown("SPIN AGAIN")!!.click()
        // getString is a suspend call, hence runBlocking; the dialog's button is matched by this
        // resolved text.
        val spinNow = runBlocking { getString(GamesRes.string.spin_now) }
        // Null until the latest dialog is showing and its Compose content holds the button, so the
        // wait below can poll it.
        fun dialogButton() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?.let { findRoot(it)?.semanticsOwner?.unmergedRootSemanticsNode?.findText(spinNow) }
        idleFramesUntil(10_000, listOf(decor)) { dialogButton() != null }
        dialogButton()!!.click()
        // A larger budget than the other waits, since the ad's own timeout must run out first.
        idleFramesUntil(30_000, listOf(decor)) { shown("Ad failed to load within timeout period") != null }
        // Takes the activity through its lifecycle to teardown.
        controller.pause().stop().destroy()
    }

    @Test
    fun aToastIsShownWithItsTextAndIsNotDismissedAtOnce() {
        var dismissed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The dismiss callback only counts calls, so the test can see whether the toast dismissed
        // itself.
        activity.setContent { GameToast(Modifier, ToastData("Game saved"), { dismissed++ }) }
        // Idling the main looper runs the composition before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = activity.window.decorView.composeRoot()!!
        // The merged tree from the root holds exactly the one text.
        assertEquals(listOf("Game saved"), root.semanticsOwner.rootSemanticsNode.texts())
        assertEquals(0, dismissed)
    }
}
