package easy.launcher

import android.app.Activity
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * As the voice-search result callback: searches for the first recognised phrase. As the workspace
 * pager's transformer: hands each launcher page how far it has slid in (1 when centred, 0 when a
 * whole page away).
 */
class LauncherPageTransformer(val launcher: Launcher) :
    ActivityResultCallback<ActivityResult>, ViewPager.PageTransformer {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val query = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull() ?: return
        launcher.startSearch(null, "workspace_voice_search", query)
    }

    override fun transformPage(page: View, position: Float) {
        (page as? LauncherCallbacks)?.onSlide(launcher, 1f - abs(position).coerceAtMost(1f))
    }
}
