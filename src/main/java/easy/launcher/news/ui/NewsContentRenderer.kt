/*
 * Renders one of several composable bodies chosen by kind, as a three-argument function that a
 * Compose host calls with padding, the Composer and the changed bitmask. Kind 0 lays out a column
 * whose weighted box shows a spinner, an error text, an empty text or a lazy list, depending on
 * the NetworkResult held in content, with a divider and a banner ad under that box. Kind 3 wraps a
 * lazy list of search results in a padded box, and kinds 1, 2 and every other value draw a single
 * native ad for the NativeAdItem in content. The layout branches open nodes and groups on the
 * composer by hand, so each startReusableNode needs its endNode and each startReplaceGroup its
 * endReplaceGroup, in nested order. Item lambdas live in the composer's remembered slots and are
 * rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package easy.launcher.news.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.core.ads.compose.NativeAd
import com.ralvolia.core.ads.compose.NativeBannerAd
import com.ralvolia.core.ads.compose.NativeListAd
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.news.ui.components.NativeAdItem
import easy.launcher.news.ui.components.ListItem
import kotlin.jvm.functions.Function3
import app.callbacks3.LambdaDispatcher
import app.resources17.ResStrings as Strings
import util.UiUtils

/**
 * content is a MutableState of NetworkResult for kind 0, a MutableState for kind 3 and a
 * NativeAdItem for the ad kinds; activity must be the subclass that its kind casts it to, or
 * invoke throws ClassCastException.
 */
class NewsContentRenderer(
    val activity: BaseNewsActivity,
    val content: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Fixes kind 3, so the search screen's state object becomes content and its activity the
     * owner.
     */
    constructor(
        state: androidx.compose.runtime.MutableState<*>,
        activity: EetNewsSearchActivity,
    ) : this(activity, state, 3)

    /**
     * Every branch casts p2 to Composer and p3 to Number. Only kinds 0 and 3 read p1, as PaddingValues.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // kind is set at construction, so one instance renders the same body on every call.
        when (kind) {
            0 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Only this working copy gets the padding bits, so the skip test below sees them
                // while changed stays as passed.
                var `$dirty` = changed
                // Mask 6 covers bits 0x2 and 0x4. When the caller left both clear, they are filled
                // here with 4 or 2, depending on changed(innerPadding).
                if (changed and 6 == 0) {
                    `$dirty` =
                        `$dirty` or if (composer.changed(innerPadding)) 4 else 2
                }
                // Passes only with 0x10 and 0x2 set and 0x1 clear. For example, 0x12 and 0x16
                // pass, while 0x14 (masked to 0x10) and 0x13 fail. skipping must also be true,
                // otherwise the full body runs.
                if (`$dirty` and 0x13 == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The plain Modifier is the base for the weighted box below; only the outer
                    // column receives the padded modifier.
                    val modifier = Modifier
                    val fillMaxSize = Modifier.fillMaxSize()
                    val paddedModifier = fillMaxSize.padding(innerPadding)
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    // Measure policy for the outer column: children stacked from the top and
                    // aligned to the start edge.
                    val columnPolicy = NewsListCalls.columnMeasurePolicy(
                        verticalArrangement,
                        horizontalAlignment,
                        composer,
                        0,
                    )

                    // Outer column node
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(paddedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Every Updater call from here to the box's startReusableNode applies to this
                    // column node.
                    composer.startReusableNode()
                    // inserting is true on the first composition at this position, when a node is
                    // built from the factory; on recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set applies a value only on insertion or when it differs from the
                    // last one set, so an unchanged policy or locals map causes no node update.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash goes through the same remember-and-compare step by
                    // hand, applied on insertion or when the stored key differs.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        composer.updateRememberedValue(columnKey); composer.apply(columnKey, setCompositeKey)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                    // Weighted box that holds the list or its state text
                    val boxModifier = with(ColumnScopeInstance) { modifier.weight(1.0f, true) }
                    // Centers the spinner and the state texts in the box; false means the box does
                    // not pass its minimum constraints on to its children.
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBox = composer.materialize(boxModifier)
                    // Started while the column node is still open, so the box becomes the column's
                    // first child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        composer.updateRememberedValue(boxKey); composer.apply(boxKey, setCompositeKey)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedBox, setModifier)

                    // Reading value during composition ties this body to the state, so a new
                    // NetworkResult causes a recomposition.
                    val navData = (content as androidx.compose.runtime.MutableState<*>).value as NetworkResult<*>
                    val isLoading = navData is NetworkLoading<*>
                    // Cast before the state branches because the banner ad config and the item
                    // lambda both need it, so a wrong activity type fails even while loading.
                    val navActivity = activity as EetNewsBlockedSourcesActivity
                    if (isLoading) {
                        // Each group started in a branch is ended by endReplaceGroup in that same branch.
                        // Keep the pairs balanced when adding states.
                        composer.startReplaceGroup(1359190574)
                        NewsListCalls.circularProgressIndicator(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                        composer.endReplaceGroup()
                    } else if (navData is NetworkError<*>) {
                        composer.startReplaceGroup(1359371180)
                        val message = UiUtils.stringResource(composer, Strings.toast_an_error_occurred)
                        loweredText(
                            message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Success is the only case left; any other subtype closes an empty group,
                        // keeping groups balanced, and then throws NoWhenBranchMatchedException.
                        if (navData !is NetworkSuccess<*>) {
                            composer.startReplaceGroup(-1203081150)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        // This outer group stays open around the empty/non-empty choice and closes
                        // at the endReplaceGroup after it. Success data must be a List.
                        composer.startReplaceGroup(1359661650)
                        // Zero items shows the empty text; one or more build the lazy list below.
                        if ((navData.data as List<*>).isEmpty()) {
                            composer.startReplaceGroup(1359652412)
                            loweredText(
                                UiUtils.stringResource(composer, Strings.news_empty_text_blocked_sources),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1359890027)
                            val spacing = 8f
                            // 8 dp on all four sides and 8 dp between items: the first row sits 8
                            // dp below the box top and two rows sit 8 dp apart.
                            val contentPadding = PaddingValues(Dp(spacing), Dp(spacing), Dp(spacing), Dp(spacing))
                            val itemArrangement = Arrangement.spacedBy(Dp(spacing))
                            // This inner group holds only the remembered item lambda, so its slot
                            // stays at the same position whatever the list call stores afterwards.
                            composer.startReplaceGroup(-1203043704)
                            // The item lambda is rebuilt only when navData or navActivity is
                            // reported changed, or when the slot still holds the Composer.Empty sentinel.
                            // Otherwise the stored instance is passed to the list again.
                            val invalid = composer.changedInstance(navData) or composer.changedInstance(navActivity)
                            var cached = composer.rememberedValue()
                            if (invalid || cached === Composer.Empty) {
                                cached = LambdaDispatcher(29, navData, navActivity)
                                composer.updateRememberedValue(cached)
                            }
                            val listContent = cached as Function1<*, *>
                            composer.endReplaceGroup()
                            // The list fills the box through fillMaxSize and takes the cached
                            // lambda as its item content.
                            NewsListCalls.lazyColumn(
                                fillMaxSize, null, contentPadding, false, itemArrangement, horizontalAlignment, null,
                                false, listContent, composer, 221574, 202,
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    // Closes the box node opened by startReusableNode. The later endNode closes the outer column.
                    composer.endNode()
                    // Emitted inside the column but after the box, so the divider and banner sit
                    // below the weighted area at their own heights.
                    NewsListCalls.horizontalDivider(null, 0.0f, 0L, composer, 0, 7)
                    // The banner is outside the state branches, so it shows in every state,
                    // loading and error included.
                    NativeAdComposables.NativeBannerAd(
                        null,
                        UiUtils.stringResource(composer, Strings.native_banner_headline_news),
                        UiUtils.adsConfig(navActivity),
                        -1,
                        null,
                        0L,
                        0L,
                        false,
                        composer,
                        3072,
                        241,
                    )
                    // Closes the outer column, and must come after the divider and banner so that
                    // both stay inside it.
                    composer.endNode()
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // No p1 is read here, so only bits 0x1 and 0x10 matter: 0x10 or 0x12 may skip,
                // while 0x11 always runs the body.
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // content must be a NativeAdItem; its nativeAdUnitIndex is passed as the ad
                    // index and the Following screen's activity supplies the ads config.
                    NativeAdComposables.NativeAd(
                        null,
                        UiUtils.stringResource(composer, Strings.native_headline_news),
                        UiUtils.adsConfig(activity as EetNewsFollowingActivity),
                        (content as NativeAdItem).nativeAdUnitIndex,
                        null,
                        0L,
                        0L,
                        false,
                        composer,
                        0,
                        241,
                    )
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same as kind 1, but uses NativeListAd, which takes one argument fewer, and
                    // the list screen's activity.
                    NativeAdComposables.NativeListAd(
                        null,
                        UiUtils.stringResource(composer, Strings.native_headline_news),
                        UiUtils.adsConfig(activity as EetNewsListActivity),
                        (content as NativeAdItem).nativeAdUnitIndex,
                        null,
                        0L,
                        0L,
                        false,
                        composer,
                        0,
                    )
                }
            }
            3 -> {
                val innerPadding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var `$dirty` = changed
                // The same padding check and skip test as kind 0, applied to this branch's own
                // copy of changed.
                if (changed and 6 == 0) {
                    `$dirty` =
                        `$dirty` or if (composer.changed(innerPadding)) 4 else 2
                }
                if (`$dirty` and 0x13 == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = Modifier.fillMaxSize()
                    // Search results fill the screen minus innerPadding; unlike kind 0 there is no
                    // column, divider or banner, and the state's value is not read here.
                    val modifier = fillMaxSize.padding(innerPadding)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.Center, false)

                    // Box node wrapping the search results list
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBox = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        composer.updateRememberedValue(boxKey); composer.apply(boxKey, setCompositeKey)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedBox, ComposeUiNode.SetModifier)

                    // 16 dp around the list and 8 dp between items, with items centered
                    // horizontally, so a narrow item gets equal space on both sides.
                    val padding = 16f
                    val contentPadding = PaddingValues(Dp(padding), Dp(padding), Dp(padding), Dp(padding))
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val itemArrangement = Arrangement.spacedBy(Dp(8f))
                    composer.startReplaceGroup(-1139786097)
                    // The state object itself, not its current value, is compared with changed and
                    // captured in the item lambda.
                    val state = content as androidx.compose.runtime.MutableState<*>
                    val stateChanged = composer.changed(state)
                    val searchActivity = activity as EetNewsSearchActivity
                    // or again keeps both checks running so that the slot positions stay fixed.
                    val invalid = stateChanged or composer.changedInstance(searchActivity)
                    var cached = composer.rememberedValue()
                    if (invalid || cached === Composer.Empty) {
                        cached = NewsListsCollector(2, state, searchActivity)
                        composer.updateRememberedValue(cached)
                    }
                    val listContent = cached as Function1<*, *>
                    // The replace group ends before the list call, so the list is emitted outside it.
                    // The final endNode closes the box node.
                    composer.endReplaceGroup()
                    NewsListCalls.lazyColumn(
                        fillMaxSize, null, contentPadding, false, itemArrangement, horizontalAlignment, null, false,
                        listContent, composer, 221574, 202,
                    )
                    composer.endNode()
                }
            }
            else -> {
                // Every kind other than 0 to 3, negatives included, lands here and draws a native
                // ad with the source screen's ads config.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    NativeAdComposables.NativeAd(
                        null,
                        UiUtils.stringResource(composer, Strings.native_headline_news),
                        UiUtils.adsConfig(activity as EetNewsSourceActivity),
                        (content as NativeAdItem).nativeAdUnitIndex,
                        null,
                        0L,
                        0L,
                        false,
                        composer,
                        0,
                        241,
                    )
                }
            }
        }
    }
}
