/*
 * Supplies two composable bodies for the news settings screen, chosen by kind and called with an
 * argument, the Composer and a changed bit mask. Kind 0 draws one full-width, clickable list item
 * labelled with the hidden sources text. Its click runs a NewsSettingsClickAction of kind 1. Any
 * other kind lays out a column inside the given padding, holding a weighted lazy list, a divider
 * and a banner. Both kinds keep their callback objects in remembered slots keyed on the activity
 * instance. The suppressions and opt-ins let the file reach Compose members that are internal or
 * marked internal, such as materialize.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package easy.launcher.news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

import com.ralvolia.core.ads.compose.NativeAdComposables
import id.ActivityLauncher
import app.resources17.ResStrings

/** Composable bodies of the news settings screen; [kind] selects which one runs. */
internal class NewsSettingsContentLambda(val activity: easy.launcher.news.ui.EetNewsSettingsActivity, val kind: Int) : Function3<Any, Any, Any, Any> {
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        when (kind) {
            0 -> {
                val itemScope = arg1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = (arg3 as Number).toInt()
                // Skipping needs the 16 bit set and the 1 bit clear in changed, and the composer
                // must be skipping. With changed 16 the masked value is 16, so the body may be
                // skipped. With changed 17 or 0 the body always runs.
                if ((changed and 17) != 16 || !composer.skipping) {
                    val q2 = androidx.compose.ui.Modifier.fillMaxWidth(
                        1.0F
                    )
                    val composerImpl = composer
                    // This replace group holds the one remembered slot read below, so
                    // startReplaceGroup and endReplaceGroup must stay paired around it.
                    composerImpl.startReplaceGroup(-2134523055)
                    val activity = this.activity
                    val changedActivity = composerImpl.changedInstance(activity)
                    var rememberedClickAction = composerImpl.rememberedValue()
                    // A new action is built only on the first pass, when the slot still holds
                    // Composer.Empty, or when the activity is a different instance. Otherwise the
                    // stored object is reused, so clickable gets the same callback across
                    // recompositions.
                    if (changedActivity || rememberedClickAction == androidx.compose.runtime.Composer.Empty) {
                        rememberedClickAction = easy.launcher.news.ui.NewsSettingsClickAction(
                            activity,
                            1
                        )
                        composerImpl.updateRememberedValue(rememberedClickAction)
                    }
                    val invoke = rememberedClickAction as kotlin.jvm.functions.Function0<*>?
                    composerImpl.endReplaceGroup()
                    // enabled is true and no click label or role is given, so a tap anywhere on
                    // the full-width row runs the remembered action.
                    val q1 = q2.clickable(
                        true,
                        null,
                        null, invoke as () -> Unit,
                    )
                    (@Composable { androidx.compose.material3.ListItem(
                        { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ResStrings.news_pref_hidden_sources)) },
                        q1,
                        null,
                        null,
                        null,
                        null,
                        ) } as (androidx.compose.runtime.Composer, Int) -> Unit)(
                        composerImpl,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val innerPadding = arg1 as androidx.compose.foundation.layout.PaddingValues
                val composer = arg2 as androidx.compose.runtime.Composer
                val changed = (arg3 as Number).toInt()
                // Record whether the padding changed before deciding to skip
                val dirty = if ((changed and 6) == 0) {
                    // When both bits of mask 6 are clear, the caller has not said whether the
                    // padding changed, so composer.changed compares it and sets 4 if it differs or
                    // 2 if it is equal. For example, changed 16 with equal padding gives dirty 18.
                    changed or (if (composer.changed(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                // Skipping needs dirty and 19 to equal exactly 18: the padding is known unchanged,
                // the 16 bit is set and the 1 bit is clear. Dirty 20, where the padding differs,
                // masks to 16, so the body runs.
                if ((dirty and 19) != 18 || !composer.skipping) {
                    val modifier = androidx.compose.ui.Modifier
                    val paddedModifier = androidx.compose.ui.Modifier.fillMaxSize().padding(
                        innerPadding
                    )
                    val c = androidx.compose.foundation.layout.Arrangement.Top
                    val m = androidx.compose.ui.Alignment.Start
                    // m is also passed to the lazy list as its horizontal alignment.
                    val columnPolicy = (@Composable { androidx.compose.foundation.layout.columnMeasurePolicy(c, m) } as (androidx.compose.runtime.Composer, Int) -> androidx.compose.ui.layout.MeasurePolicy)(composer, 0)
                    val composerImpl = composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val compositionLocal = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(paddedModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // startReusableNode opens the column node that endNode closes at the end. The
                    // list, divider and banner composed in between become its children, so the two
                    // calls must stay paired.
                    composerImpl.startReusableNode()
                    // Create the layout node on first composition, reuse it afterwards
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(compositionLocal, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered in a slot and applied to the node only on
                    // insertion or when the stored hash no longer matches.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // With weight 1 and fill true, the lazy list takes the height left after the
                    // divider and banner are measured, so those two stay at the bottom of the
                    // column.
                    val q2 = with(androidx.compose.foundation.layout.ColumnScopeInstance) { modifier.weight(1.0F, true) }
                    val f1 = 8f
                    // The list content gets 8 dp of padding on every side, and its items are 8 dp
                    // apart.
                    val contentPadding = androidx.compose.foundation.layout.PaddingValues(f1.dp, f1.dp, f1.dp, f1.dp)
                    val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(f1.dp)
                    composerImpl.startReplaceGroup(122816156)
                    val activity = this.activity
                    val changedActivity = composerImpl.changedInstance(activity)
                    var rememberedContent = composerImpl.rememberedValue()
                    // As in kind 0, the content lambda is rebuilt only on the first pass or when
                    // the activity instance changes, so LazyColumn otherwise keeps the same
                    // content object.
                    if (changedActivity || rememberedContent == androidx.compose.runtime.Composer.Empty) {
                        rememberedContent = NewsSettingsListLambda(activity, 6)
                        composerImpl.updateRememberedValue(rememberedContent)
                    }
                    val content = rememberedContent as kotlin.jvm.functions.Function1<*, *>?
                    composerImpl.endReplaceGroup()
                    (@Composable { androidx.compose.foundation.lazy.LazyColumn(
                        q2,
                        androidx.compose.foundation.lazy.rememberLazyListState(),
                        contentPadding,
                        false,
                        spacing,
                        m,
                        androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
                        true,
                        content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit) } as (androidx.compose.runtime.Composer, Int) -> Unit)(
                        composer,
                        0
                    )
                    (@Composable { androidx.compose.material3.HorizontalDivider() } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
                    (@Composable { NativeAdComposables.renderBanner50(
                        androidx.compose.ui.Modifier,
                        androidx.compose.ui.res.stringResource(ResStrings.native_banner_headline_news),
                        ActivityLauncher.screenName(activity),
                        -1,
                        null,
                        ) } as (androidx.compose.runtime.Composer, Int) -> Unit)(
                        composer,
                        0
                    )
                    composerImpl.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
