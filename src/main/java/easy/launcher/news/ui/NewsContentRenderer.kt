package easy.launcher.news.ui

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.material3.g2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.news.ui.components.NativeAdItem
import easy.launcher.news.ui.components.ListItem
import kotlin.jvm.functions.Function3
import lambdas.ListContentLambda
import resources.Strings
import util.UiUtils

/**
 * One Function3 whose body is picked by kind. activity and content are cast to a different type in
 * each branch, so a wrong kind/content pairing fails with ClassCastException when invoked, not
 * when constructed.
 */
class NewsContentRenderer(
    val activity: BaseNewsActivity,
    val content: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * This constructor fixes kind to 3 and passes the state object itself as content.
     */
    constructor(
        state: androidx.compose.runtime.f0_2,
        activity: EetNewsSearchActivity,
    ) : this(activity, state, 3)

    /**
     * Every branch casts p2 to k_2 and p3 to Number. Only kinds 0 and 3 read p1, as r0_2 padding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val innerPadding = p1 as r0_2
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                var `$dirty` = changed
                // Mask 6 covers bits 0x2 and 0x4. When the caller left both clear, they are filled
                // here with 4 or 2, depending on f(innerPadding).
                if (changed and 6 == 0) {
                    `$dirty` =
                        `$dirty` or if ((composer as o_2).f(innerPadding)) 4 else 2
                }
                // Passes only with 0x10 and 0x2 set and 0x1 clear. For example, 0x12 and 0x16
                // pass, while 0x14 (masked to 0x10) and 0x13 fail. D() must also be true,
                // otherwise the full body runs.
                if (`$dirty` and 0x13 == 0x12 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    val fillMaxSize = G0_2.c
                    val paddedModifier = androidx.compose.foundation.layout.b_2.s(fillMaxSize, innerPadding)
                    val verticalArrangement = androidx.compose.foundation.layout.k_2.c
                    val horizontalAlignment = androidx.compose.ui.b_2.m
                    val columnPolicy = androidx.compose.foundation.layout.u_2.a(
                        verticalArrangement,
                        horizontalAlignment,
                        composer,
                        0,
                    )
                    val composerImpl = composer as o_2

                    // Outer column node
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.d(composer, paddedModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    // The measure policy, locals, key and modifier are applied in the same order
                    // here and in the box node below.
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, columnLocals, setLocals)
                    val setCompositeKey = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != columnKey) {
                        androidx.activity.compose.m_2.C(columnKey, composerImpl, columnKey, setCompositeKey)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, columnModifier, setModifier)

                    // Weighted box that holds the list or its state text
                    val boxModifier = androidx.compose.foundation.layout.x_2.b.a(modifier, 1.0f, true)
                    val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.e, false)
                    val boxKey = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val materializedBox = androidx.compose.ui.a_2.d(composer, boxModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, boxLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != boxKey) {
                        androidx.activity.compose.m_2.C(boxKey, composerImpl, boxKey, setCompositeKey)
                    }
                    androidx.compose.runtime.d_2.P(composer, materializedBox, setModifier)

                    // Kind 0 needs content to be a state holding a NetworkResult and activity to
                    // be EetNewsBlockedSourcesActivity, even though the parameter type is
                    // BaseNewsActivity.
                    val navData = (content as androidx.compose.runtime.f0_2).value as NetworkResult
                    val isLoading = navData is NetworkLoading
                    val navActivity = activity as EetNewsBlockedSourcesActivity
                    if (isLoading) {
                        // Each a0 opened in a branch is closed by q(false) in that same branch.
                        // Keep the pairs balanced when adding states.
                        composerImpl.a0(1359190574)
                        g2_2.c(0.0f, 0, 0, 31, 0L, 0L, composer, null)
                        composerImpl.q(false)
                    } else if (navData is NetworkError) {
                        composerImpl.a0(1359371180)
                        val message = UiUtils.stringResource(composer, Strings.toast_an_error_occurred)
                        z3_2.b(
                            message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070,
                        )
                        composerImpl.q(false)
                    } else {
                        // Only Loading, Error and Success are handled. Any other NetworkResult
                        // closes its group and then throws NoWhenBranchMatchedException.
                        if (navData !is NetworkSuccess) {
                            composerImpl.a0(-1203081150)
                            composerImpl.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                        // This outer group stays open around the empty/non-empty choice and closes
                        // at the q(false) after it. Success data must be a List.
                        composerImpl.a0(1359661650)
                        // An empty list shows the blocked-sources empty text instead of a list
                        // with no rows.
                        if ((navData.data as List<*>).isEmpty()) {
                            composerImpl.a0(1359652412)
                            z3_2.b(
                                UiUtils.stringResource(composer, Strings.news_empty_text_blocked_sources),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 131070,
                            )
                            composerImpl.q(false)
                        } else {
                            composerImpl.a0(1359890027)
                            // 8f is used for all four content paddings and for the gap between
                            // items.
                            val spacing = 8f
                            val contentPadding = t0_2(spacing, spacing, spacing, spacing)
                            val itemArrangement = androidx.compose.foundation.layout.k_2.g(spacing)
                            composerImpl.a0(-1203043704)
                            // The item lambda is rebuilt only when navData or navActivity is
                            // reported changed, or when the slot still holds the j_2.a sentinel.
                            // Otherwise the stored instance is passed to the list again.
                            val invalid = composerImpl.h(navData) or composerImpl.h(navActivity)
                            var cached = composerImpl.P()
                            if (invalid || cached === androidx.compose.runtime.j_2.a) {
                                cached = ListContentLambda(29, navData, navActivity)
                                composerImpl.k0(cached)
                            }
                            val listContent = cached as Function1<*, *>
                            composerImpl.q(false)
                            androidx.compose.foundation.lazy.b_2.a(
                                fillMaxSize, null, contentPadding, false, itemArrangement, horizontalAlignment, null,
                                false, listContent, composer, 221574, 202,
                            )
                            composerImpl.q(false)
                        }
                        composerImpl.q(false)
                    }
                    // Closes the box node opened by e0. The later q(true) closes the outer column.
                    composerImpl.q(true)
                    androidx.compose.material3.e_2.j(null, 0.0f, 0L, composer, 0, 7)
                    // Unlike the per-item ads, the banner gets -1 in the position where the other
                    // branches pass nativeAdUnitIndex.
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
                    composerImpl.q(true)
                }
            }
            // Kinds 1, 2 and the fallback read only p2 and p3. The mask 0x11 must equal 0x10, so
            // changed 0x10 passes and 0x11 fails.
            1 -> {
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 0x10 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // Kind 1 requires EetNewsFollowingActivity and a NativeAdItem as content.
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
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 0x10 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // Kind 2 requires EetNewsListActivity and a ListItem as content. NativeListAd
                    // takes no trailing 241 argument.
                    NativeAdComposables.NativeListAd(
                        null,
                        UiUtils.stringResource(composer, Strings.native_headline_news),
                        UiUtils.adsConfig(activity as EetNewsListActivity),
                        (content as ListItem).nativeAdUnitIndex,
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
                val innerPadding = p1 as r0_2
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                var `$dirty` = changed
                if (changed and 6 == 0) {
                    `$dirty` =
                        `$dirty` or if ((composer as o_2).f(innerPadding)) 4 else 2
                }
                if (`$dirty` and 0x13 == 0x12 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val fillMaxSize = G0_2.c
                    val modifier = androidx.compose.foundation.layout.b_2.s(fillMaxSize, innerPadding)
                    val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.e, false)
                    val composerImpl = composer as o_2

                    // Box node wrapping the search results list
                    val boxKey = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val materializedBox = androidx.compose.ui.a_2.d(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, boxLocals, androidx.compose.ui.node.g_2.f)
                    val setCompositeKey = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != boxKey) {
                        androidx.activity.compose.m_2.C(boxKey, composerImpl, boxKey, setCompositeKey)
                    }
                    androidx.compose.runtime.d_2.P(composer, materializedBox, androidx.compose.ui.node.g_2.d)

                    // Search results use 16f edge padding but keep the 8f gap between items.
                    val padding = 16f
                    val contentPadding = t0_2(padding, padding, padding, padding)
                    val horizontalAlignment = androidx.compose.ui.b_2.n
                    val itemArrangement = androidx.compose.foundation.layout.k_2.g(8f)
                    composerImpl.a0(-1139786097)
                    // The state object itself, not its current value, is compared with f and
                    // captured in the item lambda.
                    val state = content as androidx.compose.runtime.f0_2
                    val stateChanged = composerImpl.f(state)
                    val searchActivity = activity as EetNewsSearchActivity
                    val invalid = stateChanged or composerImpl.h(searchActivity)
                    var cached = composerImpl.P()
                    if (invalid || cached === androidx.compose.runtime.j_2.a) {
                        cached = NewsListContentLambda(2, state, searchActivity)
                        composerImpl.k0(cached)
                    }
                    val listContent = cached as Function1<*, *>
                    // The a0 group ends before the list call, so the list is emitted outside it.
                    // The final q(true) closes the box node.
                    composerImpl.q(false)
                    androidx.compose.foundation.lazy.b_2.a(
                        fillMaxSize, null, contentPadding, false, itemArrangement, horizontalAlignment, null, false,
                        listContent, composer, 221574, 202,
                    )
                    composerImpl.q(true)
                }
            }
            else -> {
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 0x10 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    NativeAdComposables.NativeAd(
                        null,
                        UiUtils.stringResource(composer, Strings.native_headline_news),
                        UiUtils.adsConfig(activity as EetNewsSourceActivity),
                        (content as ListItem).nativeAdUnitIndex,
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
