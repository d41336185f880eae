package easy.launcher.news.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.resources17.ResStrings
import easy.launcher.news.R
import id.ActivityLauncher
import news.entity.NewsArticleEntity
import e0.BundleMapper

/**
 * Parts of the news following screen; [classId] selects which part is drawn:
 * 0 the screen, 1 the title, 2 the navigation button, any other the top app bar.
 */
class EetNewsFollowingContent(
    val activity: EetNewsFollowingActivity,
    private val classId: Int,
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                // Both states survive recomposition. LaunchedEffect keyed on Unit loads the list
                // only on first composition, not on every recomposition.
                val remember = remember { mutableStateOf(emptyList<NewsArticleEntity>()) }
                val element = remember { mutableStateOf<String?>(null) }
                LaunchedEffect(Unit) {
                    activity.loadFollowedArticles(remember, element)
                }
                BundleMapper.provide(ActivityLauncher.scopeOf(activity)) {
                    // The following screen's layers (FollowingContent's outer kind): the theme, the
                    // ad provider, then a scaffold with the top bar (kind 3) over notes'
                    // followed-news body (NotesComposeLambda kind 4).
                    FollowingContent(activity, element, remember, 2).invoke(currentComposer, 0)
                }
            }

            1 -> {
                Text(activity.getString(R.string.activity_title_following))
            }

            2 -> {
                // Keyed on the activity so the same click handler is reused across recompositions.
                val onClick = remember(activity) { NavigateUpAction(activity, 2) }
                IconButton(onClick = { onClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(ResStrings.action_back)) }
            }

            else -> {
                // The title and navigation icon are drawn by instances with classId 1 and 2.
                TopAppBar(
                    title = { EetNewsFollowingContent(activity, 1)() },
                    navigationIcon = { EetNewsFollowingContent(activity, 2)() },
                )
            }
        }
    }
}
