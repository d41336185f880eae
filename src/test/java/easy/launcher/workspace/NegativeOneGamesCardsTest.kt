package easy.launcher.workspace

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import cpaapi.CpaApiStubServer
import easy.launcher.LauncherApplication
import easy.launcher.cpa.cpaOffersRepository
import easy.launcher.feature.minigames.EetMiniGamesActivity
import easy.launcher.games.EetWebGamesActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.NegativeOnePage
import testsupport.RecordingWallpaperManager
import testsupport.StandInServer
import testsupport.findText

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

    @Test
    fun theMiniAndInstantGamesCardsOpenTheirGames() {
        val negativeOne = NegativeOnePage(app, "mini_games_card")
        try {
            // The page indicator follows the pager.
            assertEquals(0, negativeOne.controller.get().binding.viewPagerIndicator.getMIndicatorOptions().currentPosition)
            val miniGames = { negativeOne.clickable.indexOfFirst { it.findText("Mini Games") != null } }
            negativeOne.waitFor { miniGames() >= 0 }

            negativeOne.clickable[miniGames()].config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(EetMiniGamesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            // The instant games card, the list's next item, shows the games banner.
            negativeOne.clickable[miniGames() + 1].config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(EetWebGamesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            negativeOne.controller.pause().stop().destroy()
        }
    }
}
