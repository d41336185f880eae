package id

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import activities.screenName
import com.ralvolia.feature.search2.ui.main.RealtimeNewsArticles
import com.ralvolia.feature.search2.ui.main.SearchContentViewModel
import androidx.webkit.internal.WebViewGlueCommunicator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException

object ActivityLauncher {

    // The WebView package's support-library glue hands out its provider factory through a static
    // method of this class, loaded from the WebView's own class loader.
    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InvocationTargetException::class,
        ClassNotFoundException::class,
        NoSuchMethodException::class,
    )
    fun createInvocationHandler(): InvocationHandler {
        val fetcher = Class.forName(
            "org.chromium.support_lib_glue.SupportLibReflectionUtil",
            false,
            WebViewGlueCommunicator.getWebViewClassLoader(),
        )
        return fetcher.getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
    }

    // The activity's Koin scope: its own scope when it is a scope component, else the root scope.
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun scopeOf(activity: ComponentActivity): Scope = activity.getKoinScope()

    @JvmStatic
    fun forActivity(activity: ComponentActivity): Scope = scopeOf(activity)

    /** The name that analytics give [activity]'s screen (see activities.screenName). */
    @JvmStatic
    fun screenName(activity: Activity): String = activity.screenName

    @JvmStatic
    fun getScreenName(activity: Activity): String = screenName(activity)

    /** Where an action on [activity] starts from, as the screens it opens name it: its screen name. */
    @JvmStatic
    fun startFrom(activity: Activity): String = activity.screenName

    @JvmStatic
    fun getStartFrom(activity: Activity): String = startFrom(activity)

    /**
     * A news topic's title (the topic ids of app.news.topics.NewsTopicProvider, such as "NATION" or
     * "TOP_STORIES"): the search2 news section's title whose realtime topic or category label is the
     * id, else the feature_search2_section_<id in lower case>_news_title string, else the id itself.
     */
    @JvmStatic
    fun getTopicTitle(activity: Activity, topicId: String): String {
        val section = SearchContentViewModel.titlesBySection.entries.firstOrNull { (filter) ->
            (filter as? RealtimeNewsArticles)?.realtimeTopic == topicId || filter.key.replace('-', '_').equals(topicId, ignoreCase = true)
        }
        val title = section?.value
            ?: activity.resources.getIdentifier("feature_search2_section_${topicId.lowercase()}_news_title", "string", activity.packageName)
        return if (title != 0) activity.getString(title) else topicId
    }

    /**
     * Compose's stringResource([id]) read in [composer], for the news screens' lowered lambdas, which
     * hold their composer as a value.
     */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        val read: @Composable () -> String = { androidx.compose.ui.res.stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> String)(composer, 0)
    }

    /** An intent that opens activity [T]. */
    inline fun <reified T : Activity> intentFor(context: Context): Intent = Intent(context, T::class.java)
}
