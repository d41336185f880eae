package easy.launcher.news.ui

import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.g2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import id.ActivityLauncher
import kotlin.jvm.functions.Function3
import resources.ResStrings

/** Composable content for the retry button label and the news list's loading, empty and sources-header items. */
internal class NewsPlaceholderContent(private val kind: Int) : Function3<Any, k_2, Int, Unit> {
    companion object {
        val retryButton = NewsPlaceholderContent(0)
        val spacerItem = NewsPlaceholderContent(1)
        val noArticlesItem = NewsPlaceholderContent(2)
        val sourcesHeaderItem = NewsPlaceholderContent(3)
    }

    override fun invoke(scope: Any, composer: k_2, changed: Int) {
        when (kind) {
            0 -> {
                // The content is bypassed via T() only when bit 4 of changed is set, bit 0 is
                // clear and D() returns true. Each branch repeats this test.
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, ResStrings.action_retry), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // This is the same g2_2.c call that SpacerItemContent makes.
                    g2_2.c(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // This text is a literal, unlike the other labels, which come from ResStrings.
                    z3_2.b("No articles found", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
            }
            else -> {
                // Kind 3 and any other value land here.
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val title = ActivityLauncher.getString(composer, ResStrings.news_pref_cat_news_sources)
                    val typographyLocal: a1_2 = Y3_2.a
                    z3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as o_2).k(typographyLocal) as W3_2).i, composer, 0, 0, 65534)
                }
            }
        }
    }
}
