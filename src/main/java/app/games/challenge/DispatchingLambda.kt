package app.games.challenge

import app.analytics2.AnalyticsTracker
import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.compose.foundation.layout.N_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.IconTextBaseBinding
import qrscanner.databinding.ColorBarsOwner
import app.ui.spinner.ColorListener
import com.ralvolia.core.iap.databinding.PremiumBannerBinding
import com.ralvolia.core.iap.ui.PremiumBannerView
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import easy.launcher.LayoutRes
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.news.ui.EetNewsSourceActivity
import easy.launcher.workspace.BoundCardView
import easy.launcher.workspace.PositiveOne
import easy.launcher.workspace.WidgetEmptyView
// Left out with kind 21: import factory.InstanceFactory
import app.input.AdEventNames
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineConfig
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
// Left out with kinds 24 and 25 (internal to kotlinx-serialization): import kotlinx.serialization.internal.EnumSerializer
// import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
// Left out with kinds 26 and 27: import kotlinx.serialization.json.internal.JsonNamesMapKt
import app.network.RemoteApi
import news.entity.NewsCategoryEntity
import qrscanner.colors.CreateColorsDialog
import timeformat.TimeFormatter
// Left out with kind 2: import url.ParsedUrl
import app.support.CommonUtils2

/**
 * Runs one of several small actions, chosen by [selector], on the captured [receiver] and [argument].
 */
class DispatchingLambda(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Each selector fixes the types expected in receiver and argument. A mismatch throws
        // ClassCastException on the first cast.
        when (selector) {
            // Enum names become lowercase parameter values; for example, DAILY becomes "daily".
            0 -> return mapOf(
                "game_type" to (receiver as Game.Type)
                    .name
                    .lowercase(),
                "challenge_type" to (argument as Challenge.Type)
                    .name
                    .lowercase()
            )
            // Selectors 1, 5, 6, 11, 14, 19 and 20 only pass the argument to the captured
            // callback.
            1 -> {
                (receiver as (Challenge?) -> Unit)(
                    argument as Challenge?
                )
                return Unit
            }
            2 -> {
                /* Left out: kind 2 is Ktor's own Url.encodedPath initializer; it reads Url's
                   private urlString, which no public API gives (Url.encodedPath is the public
                   value), nothing in the project builds this kind, and the library runs its own copy.
                // Path part of the URL: from the first '/' after "scheme://" up to the query or fragment
                var string = ""
                // An empty receiver list always yields "", and so does a URL with no '/' after the
                // scheme.
                if (!(receiver as ArrayList<*>).isEmpty()) {
                    val parsedUrl = argument as ParsedUrl
                    val nextIndex: Int = parsedUrl.urlString.indexOf(
                        '/',
                        parsedUrl.protocol.name.length + 3
                    )
                    if (nextIndex != -1) {
                        val urlString = parsedUrl.urlString
                        val end = urlString.indexOfAny(
                            charArrayOf(
                                '?',
                                '#'
                            ),
                            nextIndex
                        )
                        string = if (end == -1) {
                            urlString.substring(nextIndex)
                        } else {
                            urlString.substring(nextIndex, end)
                        }
                    }
                }
                return string
                */
                return null
            }
            // Kinds 3, 10 and 12, which nothing builds, stand verbatim in MapStyleClassPairLambda,
            // DashboardPreferencesLambda and FollowingArticleClickLambda.
            4 -> return PremiumBannerBinding.inflate(
                LayoutInflater.from(receiver as Context),
                argument as PremiumBannerView, true
            )
            5 -> {
                (receiver as (Wallpaper?) -> Unit)(
                    argument as Wallpaper?
                )
                return Unit
            }
            6 -> {
                (receiver as (Letter?) -> Unit)(
                    argument as Letter?
                )
                return Unit
            }
            7 -> {
                val infinitePower = (argument
                        as DebugModeState)
                    .infinitePower
                val mutableStateFlow = (receiver as BranoLinGameViewModel)
                    .gameState
                // Letters that are not selected, shuffled and dealt back into the unselected key slots
                val unselected: List<Letter> = mutableStateFlow.value
                    .rowsOfKeys
                    .flatten()
                    .filter { letter: Letter ->
                        mutableStateFlow.value.selectedLetters.none { selectedLetter: Letter ->
                            selectedLetter.id == letter.id
                        }
                    }
                val shuffled: List<Letter> = unselected
                    .shuffled()
                // Every slot not selected takes the next shuffled letter, so i advances once per
                // unselected slot.
                var i = 0
                val list2: List<List<Letter>> = mutableStateFlow.value
                    .rowsOfKeys
                    .map { row: List<Letter> ->
                        row.map { letter2: Letter ->
                            if (mutableStateFlow.value.selectedLetters.any { selectedLetter: Letter ->
                                    selectedLetter.id == letter2.id
                                }
                            ) {
                                // Selected letters keep their place and are marked SELECTED. Every
                                // other slot is refilled from the shuffled list and marked KEY.
                                letter2.copy(
                                    keyState = KeyState.SELECTED
                                )
                            } else {
                                shuffled[i++].copy(
                                    keyState = KeyState.KEY
                                )
                            }
                        }
                    }
                // The shuffled rows are built once. If another update wins compareAndSet, the loop
                // rereads the state and retries, copying selectedLetters and the length flags from
                // that state so that only rowsOfKeys changes.
                do {
                    val value = mutableStateFlow.value
                    val selectedLetters = mutableStateFlow.value.selectedLetters
                    val tooShort = value.isTooShort
                    val tooLong = value.isTooLong
                } while (
                    !mutableStateFlow.compareAndSet(
                        value,
                        value.copy(
                            rowsOfKeys = list2,
                            selectedLetters = selectedLetters,
                            isTooShort = tooShort,
                            isTooLong = tooLong
                        )
                    )
                )
                return Unit
            }
            8 -> {
                val recompositions = receiver as BranoLinGameViewModel
                // A view model that is not resumed reports DAILY, and one that is resumed reports
                // RANDOM. game_type is always "puzzle".
                val type = if (!recompositions.resumed)
                    Challenge.Type.DAILY
                else
                    Challenge.Type.RANDOM
                AnalyticsTracker.trackEvent2(
                    "game_resumed",
                    mapOf(
                        "game" to "word_jumble",
                        "game_type" to "PUZZLE".lowercase(),
                        "challenge_type" to type.name.lowercase(),
                        "time" to TimeFormatter.formatSeconds(recompositions.elapsedTime.value)
                    )
                )
                (argument as MutableState<Boolean>).value = false
                return Unit
            }
            9 -> {
                val set = receiver as SnapshotStateList<String>
                val str = argument as String
                // Toggles membership: a present string is removed, and an absent one is added.
                if (set.contains(str)) {
                    set.remove(str)
                } else {
                    set.add(str)
                }
                return Unit
            }
            11 -> {
                (receiver as (Game?) -> Unit)(
                    argument as Game?
                )
                return Unit
            }
            13 -> {
                // While loading, the count is one more than the list size; for example, 20 items
                // become 21.
                val state = (argument as MutableState<*>).value as NetworkResult<*>?
                return (receiver as List<*>).size + (if (state is NetworkLoading<*>) 1 else 0)
            }
            14 -> {
                (receiver as (NewsCategoryEntity?) -> Unit)(
                    argument as NewsCategoryEntity?
                )
                return Unit
            }
            15 -> {
                val response = (argument as MutableState<*>).value as NetworkResult<*>?
                val empty = emptyList<Any?>()
                // Loading and success results both carry data. Null or any other result counts as
                // an empty list.
                val networkProcessorValue = when (response) {
                    is NetworkLoading<*> ->
                        response.data
                    is NetworkSuccess<*> ->
                        response.data
                    else ->
                        null
                }
                // The next page loads only while fewer than 100 items are held, so an empty or
                // failed result always asks for more.
                if (((networkProcessorValue ?: empty) as List<*>).size < 100) {
                    val activity = receiver as EetNewsSourceActivity
                    activity.viewModel.loadNextPage()
                }
                return Unit
            }
            16 -> {
                val dialog = receiver as MaterialAlertDialogBuilder
                val launcherSettings = CommonUtils2.getLauncherSettings(dialog.context)
                // The setting is turned off before the content is rebound. Without a composeView,
                // only the setting changes.
                launcherSettings.put("workspace_emergency_slider_enabled", false)
                val positiveOne = argument as PositiveOne
                val composeView = positiveOne.composeView
                if (composeView != null) {
                    PositiveOne.bindContent(
                        N_2(dialog.context, false),
                        composeView,
                        positiveOne,
                        positiveOne.quickSettings
                    )
                }
                return Unit
            }
            17 -> {
                // attachToParent is true, so the inflated layout is added to the WidgetEmptyView.
                val marketingSnackbarBinding: IconTextBaseBinding =
                    DataBindingUtil.inflate<IconTextBaseBinding>(
                        LayoutInflater
                            .from(
                                receiver as Context
                            ),
                        LayoutRes.widget_empty,
                        argument as WidgetEmptyView?,
                        true
                    )
                return marketingSnackbarBinding
            }
            18 -> {
                // The layout comes from the card itself and is attached to it, so each card
                // inflates its own binding.
                val inflater = LayoutInflater.from(receiver as Context)
                val cardView = argument as BoundCardView<*>
                return DataBindingUtil.inflate<ViewDataBinding>(
                    inflater,
                    cardView.layoutId,
                    cardView,
                    true
                )
            }
            19 -> {
                (receiver as (Parcelable?) -> Unit)(
                    argument as Parcelable?
                )
                return Unit
            }
            20 -> {
                (receiver as (CpaOffer?) -> Unit)(
                    argument as CpaOffer?
                )
                return Unit
            }
            21 -> {
                /* Left out: kind 21 is Koin's own SingleInstanceFactory.get block; it reads and
                   writes the factory's private value, which no public API gives, nothing in the
                   project builds this kind, and the library runs its own copy.
                val factory = receiver as InstanceFactory
                // The instance is created only once. Later calls keep the first instance and
                // ignore their argument.
                if (factory.instance == null) {
                    factory.instance = factory.create(argument as AdEventNames?)
                }
                return Unit
                */
                return Unit
            }
            // The result is "<filesDir>/<name>.preferences_pb". Because of string templating, a
            // null name gives "null.preferences_pb".
            22 -> return (receiver as Context)
                .getFilesDir()
                .resolve("${argument as String?}.preferences_pb")
                .let { file: File ->
                    file.absolutePath
                }
            23, 24, 25, 26, 27 -> {
                /* Left out: kinds 23 to 27 are kotlinx-serialization's own lambdas: the lazy
                   descriptors and name maps of SealedClassSerializer, the internal EnumSerializer
                   and ObjectSerializer, and JsonNamesMapKt's private deserialization-names and
                   naming-strategy caches; they read members that no public API gives, nothing in
                   the project builds these kinds, and the library runs its own copies.
            23 -> return SealedClassSerializer.c(
                receiver as String,
                argument as SealedClassSerializer<*>
            )
            24 -> return EnumSerializer.a(
                receiver as EnumSerializer<*>,
                argument as String
            )
            25 -> return ObjectSerializer.b(
                receiver as String,
                argument as ObjectSerializer<*>
            )
            26 -> return JsonNamesMapKt.a(
                receiver as SerialDescriptor,
                argument as Json
            )
            27 -> return JsonNamesMapKt.b(
                receiver as SerialDescriptor,
                argument as JsonNamingStrategy
            )
                */
                return null
            }
            28 -> {
                val engine = receiver as HttpClientEngine?
                val client = argument as RemoteApi
                val httpClient: HttpClient
                // With an engine, the stored configuration block is applied to a new config before
                // the client is built on that engine. Without one, Ktor chooses its default
                // engine.
                if (engine != null) {
                    val block = client.configuredClient.value as (HttpClientConfig<*>.() -> Unit)
                    val config = HttpClientConfig<HttpClientEngineConfig>()
                    block(config)
                    httpClient = HttpClient(engine, config)
                } else {
                    httpClient = HttpClient(client.configuredClient.value as (HttpClientConfig<*>.() -> Unit))
                }
                return httpClient
            }
            else -> {
                val binding = receiver as ColorBarsOwner
                val colors = argument as CreateColorsDialog
                // Each bar gets its own listener before its state is set. The preview then shows
                // the background color and is tinted with the foreground color.
                // A bar's change is kept in the dialog and shown in the preview.
                val configFlags = object : ColorListener {
                    override fun onColorChanged(color: Int) {
                        colors.backgroundColorState = binding.backgroundColorBars.state
                        binding.previewImage.setBackgroundColor(color)
                    }
                }
                val backgroundBars = binding.backgroundColorBars
                backgroundBars.listener = configFlags
                backgroundBars.state = colors.backgroundColorState
                val listener = object : ColorListener {
                    override fun onColorChanged(color: Int) {
                        colors.foregroundColorState = binding.foregroundColorBars.state
                        binding.previewImage.imageTintList = ColorStateList.valueOf(color)
                    }
                }
                val foregroundBars = binding.foregroundColorBars
                foregroundBars.listener = listener
                foregroundBars.state = colors.foregroundColorState
                val backgroundColor = colors.backgroundColorState.color
                val previewImage = binding.previewImage
                previewImage.setBackgroundColor(backgroundColor)
                previewImage.setImageTintList(
                    ColorStateList.valueOf(
                        colors.foregroundColorState.color
                    )
                )
                return Unit
            }
        }
    }
}
