package app.dispatch2

import analytics2.AnalyticsTracker
import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.support.v4.media.session.b_2
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.LifecycleOwner
import app.deserializers.AnimationState
import app.layers.LottieLayer
import app.util.AppUtils
import app.util3.getScreenBounds
import app.util3.startActivityWithOptions
import cards.ExpandToggle
import cards.HappeningCard
import com.ralvolia.core.ads.activity.RewardAdManager
import com.ralvolia.core.ads.di.RewardAdCallback
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.remote.domain.models.UserData
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsScreenContent2
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.MissingNumbersLazyItem
import com.ralvolia.kmp.games.sudoku.ui.components.MistakesAndDifficultyRow
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuActionsList
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.utils.Border
import com.ralvolia.kmp.minigames.core.ui.components.ExpandedContent
import com.google.android.gms.ads.AdError
import easy.launcher.news.ui.EetNewsListActivity
import easy.launcher.news.ui.NewsComposableCache
import io.github.alexzhirkevich.compottie.internal.animation.G0_2
import io.ktor.util.date.GMTDate
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.io.asSource
import remote.api.RequestService
import timber.log.Timber

/**
 * One callable serves twelve behaviours chosen by selector; each branch casts the four slots to
 * the types it needs, so a slot of the wrong type fails with ClassCastException only when invoke
 * runs. Any selector other than 0 to 11 takes the final branch.
 */
class LambdaDispatcher(
    val selector: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> {
                val activityInfo = p1 as ActivityInfo
                val context = first as Context
                val intent = second as Intent
                val options = third as ActivityOptions?
                val view = fourth as View

                // The target component is forced to the resolved activity, and the original
                // intent's data is carried over onto the new intent.
                startActivityWithOptions(context, b_2.h(context, intent).setComponent(ComponentName(activityInfo.packageName, activityInfo.name)).setData(intent.data).apply {
                    AppUtils.addTaskFlags(this)
                    // The launching view's on-screen bounds go to the started activity as its
                    // source bounds.
                    sourceBounds = view.getScreenBounds()
                }, options!!)
                Unit
            }
            1 -> {
                val adError = p1 as AdError
                val callback = first as RewardAdCallback
                callback.invoke(adError)

                val manager = second as RewardAdManager
                val adUnitId = third as String
                val screenName = fourth as String

                Timber.d("destroy: adUnitId=$adUnitId, screenName=$screenName")
                // The callback is told about the error before the cached wrapper is dropped.
                // Removing it from the map first means later lookups for the same key cannot reach
                // a cleared wrapper, and a missing key is a no-op.
                val key = RewardAdManager.cacheKey(adUnitId, screenName)
                val wrapper = manager.wrappers.remove(key)
                wrapper?.clear()
                Unit
            }
            2 -> {
                with(p1 as androidx.compose.foundation.lazy.LazyListScope) {
                    val onResult = third as () -> Unit
                    val onRefresh = fourth as (Any?) -> Unit
                    val showGhostApps = first as androidx.compose.runtime.MutableState<Boolean>
                    val onShowGhostToggle = second as () -> Unit

                    // Lazy list keys must be unique within the list, and Compose throws on a
                    // duplicate, so this key must not be reused by another item.
                    item("my_device") {
                        SettingsScreenContent2(
                            showGhostApps = showGhostApps,
                            onShowGhostToggle = onShowGhostToggle,
                            onResult = onResult,
                            onRefresh = onRefresh,
                        )
                    }
                }
            }
            3 -> {
                with(p1 as androidx.compose.foundation.lazy.LazyListScope) {
                    val gameState = first as SudokuGame
                    val onAction = second as (GameAction) -> Unit
                    val debugModeState: DebugModeState = third as DebugModeState
                    val debugModeState2 = (fourth as GameAction)

                    // These three fixed keys keep the rows stable across recomposition and must
                    // stay distinct.
                    item("mistakes_difficulty_row") {
                        MistakesAndDifficultyRow(gameState)
                    }
                    item("number_selection") {
                        MissingNumbersLazyItem(gameState, onAction)
                    }
                    item("game_actions") {
                        SudokuActionsList(
                            gameState = gameState,
                            debugModeState = debugModeState,
                            ownGameAction = debugModeState2,
                            onAction = onAction as (GameInputMode) -> Unit,
                        )
                    }
                }
            }
            4 -> {
                val drawScope = p1 as DrawScope
                val top = first as Border?
                val right = second as Border?
                val bottom = third as Border?
                val left = fourth as Border?

                if (top != null) {
                    // Each border is drawn as a filled quadrilateral whose inner corner is pulled
                    // in by the stroke width when the neighbouring border exists, so two borders
                    // meet on a diagonal instead of overlapping. With sw = 4, height 100 and both
                    // neighbours present, this band runs (0,0), (4,4), (4,96), (0,100).
                    val hasRight = right != null
                    val hasLeft = left != null
                    val sw = with(drawScope) { top.strokeWidth.toPx() }
                    // A width that rounds to zero pixels draws nothing, so the path is skipped.
                    if (sw != 0f) {
                        drawScope.drawPath(
                            Path().apply {
                                moveTo(0f, 0f)
                                lineTo(sw, if (hasRight) sw else 0f)
                                val h = drawScope.size.height
                                lineTo(sw, if (hasLeft) h - sw else h)
                                lineTo(0f, h)
                                close()
                            },
                            color = top.color,
                        )
                    }
                }

                if (right != null) {
                    // This band lies along y = 0. With width 200, sw = 4 and both neighbours
                    // present it runs (0,0), (4,4), (196,4), (200,0).
                    val hasTop = top != null
                    val hasBottom = bottom != null
                    val sw = with(drawScope) { right.strokeWidth.toPx() }
                    if (sw != 0f) {
                        drawScope.drawPath(
                            Path().apply {
                                moveTo(0f, 0f)
                                lineTo(if (hasTop) sw else 0f, sw)
                                val w = drawScope.size.width
                                lineTo(if (hasBottom) w - sw else w, sw)
                                lineTo(w, 0f)
                                close()
                            },
                            color = right.color,
                        )
                    }
                }

                if (bottom != null) {
                    // This band mirrors the one along x = 0 but sits against x = width, with its
                    // inner edge at width minus sw.
                    val hasRight = right != null
                    val hasLeft = left != null
                    val sw = with(drawScope) { bottom.strokeWidth.toPx() }
                    if (sw != 0f) {
                        drawScope.drawPath(
                            Path().apply {
                                val w = drawScope.size.width
                                val h = drawScope.size.height
                                moveTo(w, 0f)
                                lineTo(w - sw, if (hasRight) sw else 0f)
                                lineTo(w - sw, if (hasLeft) h - sw else h)
                                lineTo(w, h)
                                close()
                            },
                            color = bottom.color,
                        )
                    }
                }

                if (left != null) {
                    // This band lies against y = height, with its inner edge at height minus sw.
                    val hasTop = top != null
                    val hasBottom = bottom != null
                    val sw = with(drawScope) { left.strokeWidth.toPx() }
                    if (sw != 0f) {
                        drawScope.drawPath(
                            Path().apply {
                                val w = drawScope.size.width
                                val h = drawScope.size.height
                                moveTo(0f, h)
                                lineTo(if (hasTop) sw else 0f, h - sw)
                                lineTo(if (hasBottom) w - sw else w, h - sw)
                                lineTo(w, h)
                                close()
                            },
                            color = left.color,
                        )
                    }
                }
                Unit
            }
            5 -> {
                with(p1 as androidx.compose.foundation.lazy.LazyListScope) {
                    // Cards carry no key, so their identity is their position in the list.
                    for (text in first as List<String>) {
                        val btn3hrs = third as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                        item {
                            HappeningCard(text, btn3hrs)
                        }
                    }
                    val showMore = second as MutableState<Boolean>
                    val gotoTop = fourth as MutableState<*>
                    item {
                        ExpandToggle(showMore, gotoTop)
                    }
                    // The extra section is only added while the toggle state is on
                    if (showMore.value) {
                        item {
                            ExpandedContent(gotoTop)
                        }
                    }
                }
            }
            6 -> {
                with(p1 as LazyListScope) {
                    val resultState =
                        (first as MutableState<List<Any?>?>).value
                    val validState =
                        resultState?.takeIf { it.isNotEmpty() }
                    val callbacks = second as EetNewsListActivity
                    val site = third as MutableState<*>
                    if (validState != null) {
                        items(validState) { article ->
                            callbacks.row(
                                true,
                                article,
                                false,
                                site.value
                            ) { _, state ->
                                callbacks.setState(state)
                            }
                        }
                    } else {
                        // Data held by a loading result is shown as well as data from a success,
                        // so earlier rows stay visible during a refresh. Any other result, or
                        // null, shows one loading row. A non-null but empty list shows no rows at
                        // all.
                        val result = (fourth as MutableState<*>).value as NetworkResult<*>?
                        val resourceState =
                            ((result as? NetworkLoading<*>)?.data
                                ?: (result as? NetworkSuccess<*>)?.data) as List<Any?>?
                        if (resourceState != null) {
                            items(resourceState) { article ->
                                callbacks.row(
                                    true,
                                    article,
                                    false,
                                    site.value
                                ) { _, state ->
                                    callbacks.setState(state)
                                }
                            }
                        } else {
                            items(1, itemContent = NewsComposableCache.newsLoadingRow)
                        }
                    }
                }
            }
            7 -> {
                with(p1 as DisposableEffectScope) {
                    val messageSent = third as String
                    val onError = fourth as () -> Unit
                    val analytics = second as AnalyticsTracker

                    // The observer is added to the lifecycle here. The last expression is the
                    // value returned from this effect and is given the same owner and observer.
                    val observer = androidx.core.view.o_2(analytics, 1, messageSent, onError)
                    val lifecycleOwner = first as LifecycleOwner
                    lifecycleOwner.lifecycle.addObserver(observer)
                    onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
                }
            }
            8 -> {
                /* Left out: kind 8 is compottie's own expression evaluation (its internal animation-state expression call); it reads
                   compottie's internal expression classes, which no public API gives, and the library runs its
                   own copy.
                val state = p1 as AnimationState
                (first as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    second,
                    third as G0_2,
                    fourth as io.github.alexzhirkevich.compottie.internal.animation.expressions.a_2,
                    state
                )
                */
            }
            9 -> {
                /* Left out: kind 9 is compottie's own expression evaluation (its internal layer-composition operation); it reads
                   compottie's internal expression classes, which no public API gives, and the library runs its
                   own copy.
                val state = p1 as AnimationState
                val operation = first as io.github.alexzhirkevich.compottie.internal.animation.expressions.operations.composition.h_2
                val layerSource = operation.b
                val property = second as G0_2
                val expressionContext = third as io.github.alexzhirkevich.compottie.internal.animation.expressions.a_2
                val evaluationState = fourth as AnimationState
                // The layer and the second value are both evaluated against the captured
                // evaluation state, while the incoming state goes only to the final call. Branches
                // 9 and 10 differ only in which member of the operation they call.
                val layer = layerSource.b(property, expressionContext, evaluationState)
                operation.c(layer as LottieLayer, operation.c.b(property, expressionContext, evaluationState), state)
                */
            }
            10 -> {
                /* Left out: kind 10 is compottie's own expression evaluation (its internal layer-composition operation); it reads
                   compottie's internal expression classes, which no public API gives, and the library runs its
                   own copy.
                val state = p1 as AnimationState
                val operation = first as io.github.alexzhirkevich.compottie.internal.animation.expressions.operations.composition.h_2
                val layerSource = operation.b
                val property = second as G0_2
                val expressionContext = third as io.github.alexzhirkevich.compottie.internal.animation.expressions.a_2
                val evaluationState = fourth as AnimationState
                val layer = layerSource.b(property, expressionContext, evaluationState)
                operation.d(layer as LottieLayer, operation.c.b(property, expressionContext, evaluationState), state)
                */
            }
            11 -> {
                /* Left out: kind 11 is Ktor's own Android engine response (AndroidClientEngine reading an
                   HttpURLConnection into HttpResponseData, with its SSE session); it builds Ktor's internal
                   byte-channel and SSE classes, which no public API gives, and Ktor runs its own copy.
                val connection = p1 as HttpURLConnection

                val statusCode = connection.responseCode
                val description = connection.responseMessage

                // The server's reason phrase wins. Without one the code is looked up in the known
                // table, and failing that, for example 599 with no phrase, it becomes "Unknown
                // Status Code".
                val status = if (description != null) StatusCode(statusCode, description)
                else StatusCode.byValue[statusCode] ?: StatusCode(statusCode, "Unknown Status Code")

                val coroutineContext = first as CoroutineContext
                val responseBody: io.ktor.utils.io.j_2 =
                    if (statusCode in listOf(StatusCode.NoContent.value, StatusCode.NotModified.value)) {
                        io.ktor.utils.io.i.b
                    } else {
                        var stream: java.io.BufferedInputStream? = null
                        // HttpURLConnection throws IOException from inputStream for error
                        // statuses, and the error body is then read from errorStream, which may be
                        // null. With no stream at all the body is empty.
                        try {
                            stream = connection.inputStream?.let {
                                // An already buffered stream is used as is, so it is not wrapped a
                                // second time.
                                if (it is java.io.BufferedInputStream) it
                                else java.io.BufferedInputStream(it, DEFAULT_BUFFER_SIZE)
                            }
                        } catch (_: IOException) {
                            stream = connection.errorStream?.let {
                                if (it is java.io.BufferedInputStream) it
                                else java.io.BufferedInputStream(it, DEFAULT_BUFFER_SIZE)
                            }
                        }

                        if (stream != null) {
                            io.ktor.utils.io.jvm.javaio.c_2(stream.asSource(), coroutineContext)
                        } else {
                            io.ktor.utils.io.i.b
                        }
                    }

                // HttpURLConnection reports the status line under a null key. It becomes an empty
                // name here and is dropped by the blank filter.
                val headers = connection.headerFields.mapKeys { (key, _) -> key?.lowercase(Locale.getDefault()).orEmpty() }
                    .filter { (key, _) -> key.isNotBlank() }

                val responseHeaders = HeadersMap(headers)

                val request = second as RequestData

                val content: Any =
                    if (request.capabilities.getOrNull(SseCapability.KEY) != null) {
                        val responseContent = third as io.ktor.http.content.j_2
                        val responseContentType = responseHeaders["Content-Type"]?.let { org.slf4j.helpers.g_2.x(it) }

                        // Event-stream responses to SSE requests get wrapped in an SSE session
                        if (request.body is f_2 && status == StatusCode.OK &&
                            responseContentType?.withoutParameters() == TextMediaTypes.EventStream
                        ) {
                            io.ktor.client.plugins.sse.d_2(responseContent as f_2, responseBody, coroutineContext)
                        } else {
                            responseBody
                        }
                    } else {
                        responseBody
                    }

                // The fourth slot supplies the request time stored on the response.
                ResponseData(status, fourth as GMTDate, responseHeaders, ProtocolVersion.DEFAULT, content, coroutineContext)
                */
            }
            else -> {
                val command = p1 as RemoteCommand
                val remoteCommands = first as () -> RequestService?
                val requestService = remoteCommands()
                // With no service available the command is not sent, and the flag in the fourth
                // slot is set to true.
                if (requestService != null) requestService.sendKeyPress(command)
                else {
                    (fourth as MutableState<Boolean>).value = true
                }

                // The haptics setting is read on every call, and feedback runs whether or not the
                // command was sent.
                if ((second as () -> UserData)().isHapticsEnabled) {
                    (third as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                }
                Unit
            }
        }
}
