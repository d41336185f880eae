package testsupport

import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import app.minigames.ui.MiniGamesThemeContent
import com.ralvolia.kmp.minigames.core.ui.MiniGamesActivity
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * Starts the mini-games screen as EetMiniGamesActivity does, for the games in [surveyList] (a JSON
 * list), with compose resources' context provider attached. Its content is set again under
 * KoinContext before it is first composed: Compose keeps the first Koin that it sees for the whole
 * sandbox, and later tests start their own.
 */
fun startMiniGames(context: Context, surveyList: String): ActivityController<MiniGamesActivity> {
    @Suppress("UNCHECKED_CAST")
    val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
    Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
    val intent = Intent(context, MiniGamesActivity::class.java).putExtra("games_survey_list_extra", surveyList)
    val controller = Robolectric.buildActivity(MiniGamesActivity::class.java, intent).create()
    val activity = controller.get()
    activity.setContent { KoinContext(GlobalContext.get()) { MiniGamesThemeContent(activity)() } }
    return controller.start().postCreate(null).resume().visible()
}
