package app.callbacks3

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.preferences.PreferenceStore
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.Composable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.callbacks2.CallbackDispatcher
import app.resources15.LayoutIds
import app.ui.binding.MainScaffoldBinding
/* Left out with kinds 2 and 3, whose AboutLibraries views and resource ids these imports name:
import E0.c_2
import app.list.ActionViewHolder
import app.list.CardViewHolder
import app.ui.support.resolveColorOrDefault
import lanvono.parser.AboutLibrariesAttrIds
import lanvono.parser.AboutLibrariesMiscIds
import lanvono.parser.StyleableIds
*/
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ralvolia.core.ads.compose.NativeAdViewModel
import com.ralvolia.core.ads.view.EetNativeAdSize
import androidx.browser.customtabs.CustomTabsServiceConnection
import com.ralvolia.core.customtabs.compose.createDisposableEffect
import com.ralvolia.core.iap.ui.PremiumActivity
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.core.search.data.model.SponsoredPostContent
import com.ralvolia.core.search.data.model.SponsoredPostReaction
import com.ralvolia.core.weather.database.dao.WeatherDaoImpl
import com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.services.decorator.TvServiceDecorator
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import com.ralvolia.feature.search2.ui.post.SponsoredPostActivity
import com.ralvolia.feature.search2.ui.post.SponsoredPostViewModel
import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import com.ralvolia.kmp.games.foundation.ui.components.Star
import com.ralvolia.kmp.games.sudoku.ui.screens.home.SudokuHomeViewModel
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameScreen
import com.ralvolia.kmp.games.branolin.ui.screens.home.BranoLinHomeViewModel
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.WordPuzzleHomeViewModel
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import easy.launcher.AppStartActivity
import easy.launcher.cpa.ui.EetCpaOfferActivity
import easy.launcher.cpa.ui.EetCpaOffersListActivity
import easy.launcher.ime.promo.ImePromoActivity
import easy.launcher.news.ui.BlockedSourceItemContent
import easy.launcher.news.ui.EetNewsBlockedSourcesActivity
import news.entity.NewsSourceEntity
import navigation.ActivityLauncher
import app.util.AppUtils
import search.list.SponsoredPostItem
import timber.log.Timber
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Shared single-argument callback; [caseIndex] selects which behaviour runs
 * with the two captured values.
 */
class LambdaDispatcher(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : (Any?) -> Any? {

    /**
     * Each branch casts its receiver and captured values to fixed types, so a mismatched caseIndex
     * or argument order fails with ClassCastException. Any index outside 0..28, or 20 (BranoLin's
     * wrong attempts, in BranoLinAttemptsLambda), falls to the last branch and is treated as a
     * blocked-sources list.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> (receiver as LazyListScope).run {
            item(key = "instruction_one_1", content = ItemRenderer.logoItem)
            // Only the second item depends on the captured values. The first uses fixed content.
            item(key = "instruction_one_2", content = ComposeSlotLambda(0, firstArg as Modifier, secondArg as Map<String, Any?>) as @Composable LazyItemScope.() -> Unit)
        }
        1 -> {
            val map = receiver as MutableMap<String, Any?>
            map["target"] = "hotseat"
            map["item_category"] = firstArg as String
            map["uri"] = (secondArg as Intent).data?.run { buildUpon().clearQuery().build().let { it.authority.orEmpty() + it.path.orEmpty() } } ?: ""
        }
        2 -> {
            /* Left out: kind 2 is AboutLibraries' own styling of its description item (app.list's
               ActionViewHolder); it reads the library's R.styleable, R.attr and R.color ids, which
               no public API gives (an AAR's R is not in its classes.jar), and the library runs its
               own copy.
            val tint = receiver as TypedArray
            val v = firstArg as ActionViewHolder
            val ctx = secondArg as Context
            v.title.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesDescriptionTitle))
            v.subtitle.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesDescriptionText))
            v.detail.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesDescriptionText))
            // The default colour is computed eagerly, even when the TypedArray holds a value. The
            // fallback chain ends at the light open-source divider resource.
            v.spacer.setBackgroundColor(tint.getColor(StyleableIds.AboutLibraries_aboutLibrariesDescriptionDivider, resolveColorOrDefault(ctx, AboutLibrariesAttrIds.aboutLibrariesDescriptionDivider, c_2.getColor(ctx, AboutLibrariesMiscIds.about_libraries_dividerLight_openSource))))
            v.primaryButton.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesSpecialButtonText))
            v.secondaryButton.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesSpecialButtonText))
            v.tertiaryButton.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesSpecialButtonText)) */
            Unit
        }
        3 -> {
            /* Left out: kind 3 is AboutLibraries' own styling of its library card (app.list's
               CardViewHolder); it reads the library's R.styleable, R.attr and R.color ids, which
               no public API gives (an AAR's R is not in its classes.jar), and the library runs its
               own copy.
            val tint = receiver as TypedArray
            val v = firstArg as CardViewHolder
            val ctx = secondArg as Context
            v.card.setCardBackgroundColor(tint.getColor(StyleableIds.AboutLibraries_aboutLibrariesCardBackground, resolveColorOrDefault(ctx, AboutLibrariesAttrIds.aboutLibrariesCardBackground, c_2.getColor(ctx, AboutLibrariesMiscIds.about_libraries_card))))
            v.strokeColors = v.card.rippleColor
            v.titleText.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesOpenSourceTitle))
            v.subtitleText.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesOpenSourceText))
            v.separator.setBackgroundColor(tint.getColor(StyleableIds.AboutLibraries_aboutLibrariesOpenSourceDivider, resolveColorOrDefault(ctx, AboutLibrariesAttrIds.aboutLibrariesOpenSourceDivider, c_2.getColor(ctx, AboutLibrariesMiscIds.about_libraries_dividerLight_openSource))))
            v.dateText.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesOpenSourceText))
            v.spacer.setBackgroundColor(tint.getColor(StyleableIds.AboutLibraries_aboutLibrariesOpenSourceDivider, resolveColorOrDefault(ctx, AboutLibrariesAttrIds.aboutLibrariesOpenSourceDivider, c_2.getColor(ctx, AboutLibrariesMiscIds.about_libraries_dividerLight_openSource))))
            v.valueText.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesOpenSourceText))
            v.statusText.setTextColor(tint.getColorStateList(StyleableIds.AboutLibraries_aboutLibrariesOpenSourceText)) */
            Unit
        }
        4 -> {
            val act = secondArg as ImePromoActivity
            val map = receiver as MutableMap<String, Any?>
            val key = firstArg as String?
            map["key"] = key.orEmpty()
            // A null key is stored as "" but still used for the lookup. A missing entry, a null
            // value or any exception while reading preferences all yield "".
            map["value"] = runCatching {
                PreferenceStore.getInstance(act).preferences.all[key]?.toString()
            }.getOrNull().orEmpty()
        }
        5 -> {
            val ctx = receiver as Context
            Timber.d("NativeAd: factory")
            // Only FULL fills the parent in both directions. Every other size keeps full width but
            // wraps its height.
            val isFull = (firstArg as EetNativeAdSize) == EetNativeAdSize.FULL
            val lp = if (isFull) {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            } else {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            }
            FrameLayout(ctx).apply {
                layoutParams = lp
                // The same params object sizes both the container and the ad view. The ad view
                // must not already have a parent, or addView throws IllegalStateException.
                addView(secondArg as MaxNativeAdView, lp)
            }
        }
        6 -> {
            receiver as FrameLayout
            val adView = firstArg as MaxNativeAdView
            Timber.d("NativeAd: update, rendering view, adView = ${adView}")
            val vm = secondArg as NativeAdViewModel
            Timber.d("$vm : renderAd : adView=$adView")
            // A missing ad state triggers a new load instead of a render.
            val ad = vm.adState.value as MaxAd?
            // An ad without native content is still rendered; only an expired one is reloaded.
            if (ad == null || ad.nativeAd?.isExpired == true) {
                vm.loadAd()
            } else {
                vm.nativeAdLoader.render(adView, ad)
            }
            Unit
        }
        7 -> createDisposableEffect(
            firstArg as Context,
            secondArg as CustomTabsServiceConnection,
            receiver as DisposableEffectScope,
        )
        // The premium offer's event parameters, as PremiumActivity.onShowPremiumBottomSheetDialog logs them.
        8 -> (receiver as MutableMap<String, Any?>).let { it["id"] = (firstArg as PremiumActivity).premiumSubscriptionId; it["key"] = secondArg as String }
        // The receiver is the caller's continuation, so this branch returns whatever the suspend
        // call returns, including COROUTINE_SUSPENDED.
        9 -> {
            val dao = firstArg as WeatherDaoImpl
            val alerts = secondArg as List<WeatherAlertsEntity>
            // WeatherDataDao's own deleteAndInsertWeatherAlerts body, which the DAO runs in its
            // transaction: expired alerts are deleted before the new ones go in.
            suspend { dao.deleteExpiredAlerts(Instant.now().epochSecond); dao.insertWeatherAlerts(alerts) }
                .startCoroutineUninterceptedOrReturn(receiver as Continuation<Unit>)
        }
        10 -> {
            val map = receiver as MutableMap<String, Any?>
            map["feature"] = "remote"
            map["os"] = (firstArg as TvServiceDecorator).deviceType.value
            // List.toString gives a bracketed form. For example, apps "A" and "B" are logged as
            // "[A, B]".
            map["apps"] = (secondArg as List<AppItem>).map { it.name }.toString()
        }
        11 -> {
            val map = receiver as MutableMap<String, Any?>
            map["feature"] = "remote"
            map["os"] = (firstArg as TvServiceDecorator).deviceType.value
            map["key"] = (secondArg as RemoteCommand).value
        }
        12 -> {
            val map = receiver as MutableMap<String, Any?>
            map["feature"] = "remote"
            map["os"] = (firstArg as TvServiceDecorator).deviceType.value
            map["text"] = secondArg as String
        }
        13 -> {
            val map = receiver as MutableMap<String, Any?>
            map["start_from"] = ActivityLauncher.getStartFrom(firstArg as SponsoredPostActivity)
            val it = secondArg as SponsoredPostItem
            map["item_id"] = it.post.uid
            map["item_category"] = it.post.affiliate
        }
        14 -> {
            val map = receiver as MutableMap<String, Any?>
            // The success payload must be a SponsoredPostContent, or the cast throws.
            map["item_id"] = (firstArg as NetworkSuccess<*>).data.let { it as SponsoredPostContent }.id
            map["item_category"] = (secondArg as SponsoredPostActivity).post.affiliate
        }
        15 -> {
            val map = receiver as MutableMap<String, Any?>
            map["id"] = (firstArg as SponsoredPostReaction).type.name
            val vm = secondArg as SponsoredPostViewModel
            // With no post loaded yet, both item_id and item_category are logged as "".
            map["item_id"] = (vm.postTrigger.value as SponsoredPost?)?.uid.orEmpty()
            map["item_category"] = (vm.postTrigger.value as SponsoredPost?)?.affiliate.orEmpty()
        }
        16 -> {
            val map = receiver as MutableMap<String, Any?>
            map["item_category"] = firstArg as String? ?: ""
            // A null id is logged as -1 and a null category as "", so both keys are always
            // present.
            map["item_id"] = secondArg as Int? ?: -1
        }
        17 -> {
            val map = receiver as MutableMap<String, Any?>
            // A null selection is logged as "", never as null.
            map["item_category"] = (secondArg as MutableState<String?>).value ?: ""
            map["item_id"] = (firstArg as Wallpaper).id
        }
        18 -> {
            val drawScope = receiver as DrawScope
            val width = drawScope.size.width
            val height = drawScope.size.height
            val alphaAnim = secondArg as State<*>
            val star = firstArg as Star
            // Star position is stored relative to the canvas, so it is scaled by its dimensions.
            drawScope.drawCircle(
                color = Color.White.copy(alpha = (alphaAnim.value as Number).toFloat()),
                radius = star.radius,
                center = Offset(star.x * width, star.y * height),
            )
        }
        19 -> (receiver as DisposableEffectScope).observeResume(firstArg as LifecycleOwner) { (secondArg as SudokuHomeViewModel).refreshData() }
        21 -> (receiver as DisposableEffectScope).observeResume(firstArg as LifecycleOwner) { (secondArg as BranoLinHomeViewModel).refreshData(true) }
        22 -> {
            // The games' ChallengeRepository is Compose's HapticFeedback; select(0) is the long press (dialogs/HapticActions).
            (firstArg as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            (secondArg as cafe.adriel.voyager.navigator.Navigator).push(BranoLinGameScreen("daily_game", false))
            Unit
        }
        23 -> (receiver as DisposableEffectScope).observeResume(firstArg as LifecycleOwner) { (secondArg as WordPuzzleHomeViewModel).let { it.viewModelScope.launch { it.refreshData() } } }
        24 -> {
            // The receiver's checked state decides whether secondArg is added to or removed from
            // firstArg.
            if (receiver as Boolean) {
                (firstArg as SnapshotStateList<String>).add(secondArg as String)
            } else {
                (firstArg as SnapshotStateList<String>).remove(secondArg as String)
            }
            Unit
        }
        25 -> {
            (firstArg as MutableState<Boolean>).value = receiver as Boolean
            // Hiding also resets the text state to "", so the next time it is shown it starts
            // empty.
            if (!receiver) {
                (secondArg as MutableState<String>).value = ""
            }
            Unit
        }
        26 -> {
            val map = receiver as MutableMap<String, Any?>
            map["screen_name"] = ActivityLauncher.getStartFrom(firstArg as AppStartActivity)
            map["destination"] = secondArg as String
        }
        27 -> {
            val map = receiver as MutableMap<String, Any?>
            val act = firstArg as EetCpaOfferActivity
            map["id"] = act.offer.id
            map["item_id"] = act.offer.appId
            map["item_category"] = act.offer.appCategory
            map["start_from"] = AppUtils.getStartFrom(act.intent)
            (secondArg as (MutableMap<String, Any?>) -> Any?)(map)
            Unit
        }
        28 -> {
            val res = receiver as NetworkResult<*>
            val isFirstResponse = firstArg as Ref.BooleanRef
            // The screen layout is inflated only once, on the first successful response.
            if (!isFirstResponse.element && res is NetworkSuccess) {
                isFirstResponse.element = true
                val act = secondArg as EetCpaOffersListActivity
                val binding = DataBindingUtil.setContentView<MainScaffoldBinding>(act, LayoutIds.activity_eet_cpa_offers_list)
                binding.lifecycleOwner = act
                act.setSupportActionBar(binding.toolbar)
                act.supportActionBar?.setDisplayShowTitleEnabled(false)
                // 0x00FFFFFF has alpha 0, so the expanded title is fully transparent and only
                // shows once the toolbar collapses.
                binding.collapsingToolbar.setExpandedTitleColor(0x00FFFFFF)
                binding.bottomNav.setOnItemSelectedListener(
                    CallbackDispatcher(24, act, binding),
                )
            }
            Unit
        }
        else -> (receiver as LazyListScope).run {
            // Data must be a List, or the cast throws. A null key makes each row keyed by its
            // position, so removing one source shifts the keys of all rows after it.
            val sources = (firstArg as NetworkSuccess<*>).data as List<*>
            items(
                count = sources.size,
                key = null,
                contentType = { null },
                itemContent = { index ->
                    BlockedSourceItemContent(
                        items = sources as List<NewsSourceEntity>,
                        activity = secondArg as EetNewsBlockedSourcesActivity,
                        index = index,
                    )
                },
            )
        }
    }

}

/**
 * The games' home screens' lifecycle effect (kinds 19, 21 and 23): [onResume] runs on each resume
 * of [owner] until the effect leaves composition. A new observer is brought up to the current
 * state, so an already resumed screen refreshes at once.
 */
private fun DisposableEffectScope.observeResume(owner: LifecycleOwner, onResume: () -> Unit): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume()
        }
    }
    owner.lifecycle.addObserver(observer)
    return onDispose { owner.lifecycle.removeObserver(observer) }
}
