/*
 * Supplies two composable bodies chosen by kind: kind 0 draws a remove button for a blocked
 * source, and kind 1 draws an article's overflow menu followed by a three-dot icon. The
 * constructors pack their arguments into the shared primary, secondary and state slots, and invoke
 * casts them back by kind, so each slot's type depends on which constructor was used. Click and
 * toggle lambdas are kept in the composer's remembered slot so recomposition reuses them. The
 * remove icon is built once into MiscUtils.secondVectorIcon.
 */
package easy.launcher.news.ui

import android.view.View
import androidx.camera.core.MiscUtils
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import easy.launcher.news.ui.components.iconButton
import easy.launcher.news.ui.components.StateToggle
import news.entity.NewsArticleEntity
import news.entity.NewsSourceEntity
import icons.AppIcons
import easy.launcher.news.ui.components.newsArticleOverflowMenu
import kotlin.jvm.functions.Function2
import app.news.listener.ArticleActionListener
import id.ActivityLauncher
import app.resources17.ResStrings

/**
 * Composable content for a blocked source's remove action and for an article row.
 */
internal class BlockedSourceRowContent(private val kind: Int, private val primary: Any, private val index: Int, private val secondary: Any, private val state: Any) : Function2<Composer, Int, Unit> {
    /**
     * Kind 0 layout: activity goes to primary, view to secondary and source to state, and invoke's
     * kind 0 branch casts them back in that order.
     */
    constructor(activity: EetNewsBlockedSourcesActivity, view: View, source: NewsSourceEntity, index: Int) : this(0, activity, index, view, source)

    /**
     * Kind 1 layout: the article goes in primary, the listener in secondary and the expanded
     * flag's MutableState in state.
     */
    constructor(article: NewsArticleEntity, index: Int, listener: ArticleActionListener, state: MutableState<*>) : this(1, article, index, listener, state)

    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Composer.Empty marks a remembered slot that has never been written, so comparing against
        // it detects the first composition.
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer reports it may skip,
                // the previous output is kept and nothing below runs.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1017132210)
                    val activity = primary as EetNewsBlockedSourcesActivity
                    // The four change checks are ORed together, so a change in any one input, such
                    // as only the index going from 3 to 4, rebuilds the click action.
                    var argsChanged = composer.changedInstance(activity)
                    val view = secondary as View
                    argsChanged = composer.changedInstance(view) or argsChanged
                    val source = state as NewsSourceEntity
                    argsChanged = argsChanged or composer.changedInstance(source)
                    argsChanged = argsChanged or composer.changed(index)
                    var remembered = composer.rememberedValue()
                    // A fresh NewsClickAction2 is stored on the first pass or after any input
                    // changed; otherwise the stored one is reused.
                    if (argsChanged || remembered == empty) {
                        remembered = NewsClickAction2(activity, view, source, index, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRemove = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    // Lazily built and cached "remove circle outline" icon
                    var icon = MiscUtils.secondVectorIcon
                    if (icon == null) {
                        val builder = ImageVector.Builder("Filled.RemoveCircleOutline", androidx.compose.ui.unit.Dp(24.0f), androidx.compose.ui.unit.Dp(24.0f), 24.0f, 24.0f, autoMirror = false)
                        val defaultPath = DefaultFillType
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder()
                        // The first subpath is a bar from x 7 to 17 and y 11 to 13, 10 wide and 2
                        // high, centred in the circle.
                        path.moveTo(7.0f, 11.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(10.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.lineTo(7.0f, 11.0f)
                        path.close()
                        // The outer circle has radius 10 around (12, 12) and is traced from the
                        // top towards the left.
                        path.moveTo(12.0f, 2.0f)
                        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                        path.close()
                        // The inner circle has radius 8 and is traced from the bottom towards the
                        // left, the opposite turning direction, so under the default non-zero fill
                        // its area cancels and only a 2-unit ring is filled.
                        path.moveTo(12.0f, 20.0f)
                        path.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        path.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                        path.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                        path.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                        path.close()
                        builder.addPath(path.nodes, defaultPath, fill = fill)
                        icon = builder.build()
                        MiscUtils.secondVectorIcon = icon
                    }
                    (@Composable { iconButton(onRemove, icon, activity.getString(ResStrings.action_remove),
                        MaterialTheme.colorScheme.error) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-2129868673)
                    // Skipped in inspection mode
                    if (!composer.consume(LocalInspectionMode)) {
                        val expandedState: State<*> = state as MutableState<*>
                        val expanded = expandedState.value as Boolean
                        // The toggle is built only on the first pass, and later recompositions
                        // keep the same one.
                        composer.startReplaceGroup(-2129861277)
                        var remembered = composer.rememberedValue()
                        if (remembered == empty) {
                            remembered = StateToggle(expandedState, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        val onToggle = remembered as Function0<Unit>
                        composer.endReplaceGroup()
                        (@Composable { newsArticleOverflowMenu(primary as NewsArticleEntity, index, expanded, onToggle,
                            listener = secondary as ArticleActionListener) } as (Composer, Int) -> Unit)(composer, 0)
                    }
                    // Closing the group here, outside the inspection check, keeps groups balanced,
                    // and the icon after it is drawn in inspection mode too.
                    composer.endReplaceGroup()
                    (@Composable { Icon(Icons.Filled.MoreVert, null) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
    }
}
