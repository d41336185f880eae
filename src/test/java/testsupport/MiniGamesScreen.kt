package testsupport

import android.content.Context
import android.content.Intent
import cafe.adriel.voyager.core.lifecycle.ScreenLifecycleStore
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Starts the mini-games screen as EetMiniGamesActivity does, for the games in [surveyList] (a JSON
 * list), its strings and images read through compose resources' context provider (the program's
 * start creates it). The activity sets its own content; the koin-compose defaults are made fresh
 * first, as they keep the first Koin that they read for the whole sandbox (an earlier test's,
 * stopped since), and the activity recreated by a theme change
 * reads them too. Voyager keeps a screen's view models by its key for the whole JVM, so the
 * dashboard's, if an earlier test left them, are dropped: they hold that test's Koin.
 */
fun startMiniGames(context: Context, surveyList: String): ActivityController<MiniGamesActivity> {
    val intent = Intent(context, MiniGamesActivity::class.java).putExtra("games_survey_list_extra", surveyList)
    freshKoinComposeDefaults()
    ScreenLifecycleStore.remove(DashboardScreen(emptyList()))
    return Robolectric.buildActivity(MiniGamesActivity::class.java, intent).setup()
}
