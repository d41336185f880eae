package easy.launcher.workspace

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import cpaapi.CpaApiStubServer
import easy.launcher.Launcher
import easy.launcher.LauncherApplication
import easy.launcher.cpa.cpaOffersRepository
import easy.launcher.feature.minigames.EetMiniGamesActivity
import easy.launcher.games.EetWebGamesActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RecordingWallpaperManager
import testsupport.StandInServer
import testsupport.find
import testsupport.findRoot
import testsupport.findText
import testsupport.idleFramesUntil
import testsupport.prepareOnboardedLauncher

/**
 * The -1 page's games cards on the running launcher, swiped to from home: they show once the page's
 * CPA offers have loaded (here from the offers server's stand-in), and each opens its games screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class])
class NegativeOneGamesCardsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @get:Rule
    val standIn = StandInServer({ CpaApiStubServer.start() }, CpaApiStubServer::stop) { server, _ ->
        module { single { cpaOffersRepository(server.baseUrl) } }
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    @Test
    fun theMiniAndInstantGamesCardsOpenTheirGames() {
        prepareOnboardedLauncher(app)
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClassName(app, Launcher::class.java.name)
        val controller = Robolectric.buildActivity(Launcher::class.java, home).setup()
        try {
            val binding = controller.get().binding
            // A swipe from home to the -1 page; the page indicator follows the pager.
            binding.viewPager.setCurrentItem(0, false)
            assertEquals(0, binding.viewPagerIndicator.getMIndicatorOptions().currentPosition)
            val page = binding.viewPager.getChildAt(0) as NegativeOne
            val root = { findRoot(page)!!.semanticsOwner.unmergedRootSemanticsNode }
            val list = { find(root()) { it.config.getOrNull(SemanticsProperties.IndexForKey) != null } }
            val cardIndex = { list()?.config?.get(SemanticsProperties.IndexForKey)?.invoke("mini_games_card") ?: -1 }
            idleFramesUntil(20_000, listOf(page)) { cardIndex() >= 0 }
            list()!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(cardIndex())
            val clickable = { all(root()).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            val miniGames = { clickable().indexOfFirst { it.findText("Mini Games") != null } }
            idleFramesUntil(20_000, listOf(page)) { miniGames() >= 0 }

            clickable()[miniGames()].config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(EetMiniGamesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            // The instant games card, the list's next item, shows the games banner.
            clickable()[miniGames() + 1].config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(EetWebGamesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
