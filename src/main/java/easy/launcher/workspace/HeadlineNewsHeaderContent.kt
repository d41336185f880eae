/*
 * Draws the two clickable items of the headline news section as Compose content: variant 0 is a
 * titled header, and every other variant is the view_more string passed to CommonUtils2.emitText.
 * Both branches build the click handler the same way between a0 and q(false). They read a stored
 * value with P(), then replace it with a new HeadlineNewsClickAction carrying onItemClick, items
 * and the branch index when either check reports true or the value equals j_2.a. The new action is
 * stored with k0.
 */
package easy.launcher.workspace

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import easy.launcher.SpokenEmojiIds
import id.ActivityLauncher
import app.support.AppsHeaderComposable
import app.support.CommonUtils2

/**
 * List item content of the headline news section: the "Headline News" header (variant 0) and the
 * "view more" link (other variants). Both open the news list through [onItemClick] with [items].
 */
class HeadlineNewsHeaderContent(
    private val onItemClick: (Any?) -> Unit,
    private val items: ArrayList<*>,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (variant) {
            0 -> {
                // Bits 0 and 4 of changed are tested: only values such as 16 or 48 reach D(),
                // while 17 does not, and T() replaces the body when D() returns true.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    val f = 16f
                    val modifier = androidx.compose.foundation.layout.b_2.x(Modifier, f, 24f, f, 0.0f, 8)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.a0(1022683483)
                    val onItemClick = this.onItemClick
                    // The click action is kept while onItemClick and items stay the same
                    val argumentsChanged = composerImpl.f(onItemClick) or composerImpl.h(items)
                    var action = composerImpl.P()
                    // A new action is created and given to k0 only on this path; otherwise the
                    // instance returned by P() is reused as the click handler.
                    if (argumentsChanged || action === androidx.compose.runtime.j_2.a) {
                        action = HeadlineNewsClickAction(onItemClick, items, 0)
                        composerImpl.k0(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    composerImpl.q(false)
                    AppsHeaderComposable.emitAppsHeaderComposable(
                        modifier,
                        "Headline News",
                        0L,
                        null,
                        0L,
                        onClick,
                        composerImpl,
                        54,
                        28
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    val title = ActivityLauncher.stringResource(composer, SpokenEmojiIds.view_more)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.a0(1022740827)
                    val onItemClick = this.onItemClick
                    // The click action is kept while onItemClick and items stay the same
                    val argumentsChanged = composerImpl.f(onItemClick) or composerImpl.h(items)
                    var action = composerImpl.P()
                    if (argumentsChanged || action === androidx.compose.runtime.j_2.a) {
                        // The index 1 passed here differs from the 0 used by the header branch;
                        // both actions get the same onItemClick and items.
                        action = HeadlineNewsClickAction(onItemClick, items, 1)
                        composerImpl.k0(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as () -> Unit
                    composerImpl.q(false)
                    CommonUtils2.emitText(title, onClick, composerImpl, 0)
                }
            }
        }
    }
}
