package ui.actions

import analytics2.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cafe.adriel.voyager.navigator.Navigator
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ralvolia.core.iap.BillingService
import com.ralvolia.core.search.data.model.SponsoredLink
/* Left out with kind 3 (the compiler's own lambda of WeatherDaoImpl; see there):
import com.ralvolia.core.weather.database.dao.WeatherDaoDefaults
import com.ralvolia.core.weather.database.dao.WeatherDaoImpl
import com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity
*/
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import com.ralvolia.feature.search2.ui.main.SearchActivity
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.ui.components.PauseEventObserver
import com.ralvolia.kmp.games.sudoku.ui.screens.board.TogglePlayPauseEvent
import com.ralvolia.kmp.games.sudoku.ui.screens.board.SudokuGameScreen
import easy.launcher.allapps.view.LauncherAppsListFragment
import easy.launcher.search.SearchRouterActivity
import app.compose.geometry.Rect2
/* Left out with kinds 9-12, 14 and 15 (the libraries' own code; see there):
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import expressionops.ValueOperation
import expressionops.WrappedOperation
import io.github.alexzhirkevich.compottie.internal.animation.G0_2
import io.github.alexzhirkevich.compottie.internal.animation.expressions.operations.random.d_2
import io.github.alexzhirkevich.compottie.internal.animation.expressions.operations.random.g_2
import io.ktor.http.content.j_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt
*/
import kotlin.coroutines.Continuation
import app.deserializers.AnimationState
import app.preferences.PreferenceStore
import com.ralvolia.feature.remote.domain.services.roku.RokuSessionSocket
import id.ActivityLauncher

/**
 * Runs one of several small callbacks, chosen by [caseId], on the captured objects.
 */
class SwitchLambda : Function1<Any?, Any?> {
    /**
     * This selects the branch in invoke. Any value outside 1..16 falls through to the ResolveInfo
     * branch; kind 0 stands in EmergencySliderUpdateLambda (the +1 page's slider grid item builds it).
     */
    @JvmField
    val caseId: Int

    @JvmField
    val target: Any?

    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    /* Left out with kind 11 (ktor's own header lookup; see there):
    constructor(content: j_2, function: Function1<*, *>, function1: Function1<*, *>) {
        // This constructor always builds the header-lookup case.
        this.caseId = 11
        this.target = content
        this.firstArg = function
        this.secondArg = function1
    }
    */

    constructor(target: Any?, caseId: Int, firstArg: Any?, secondArg: Any?) {
        this.caseId = caseId
        this.target = target
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * The argument order differs from the constructor above: secondArg comes before firstArg, and
     * caseId is last.
     */
    constructor(target: Any?, secondArg: Any?, firstArg: Function1<*, *>, caseId: Int) {
        this.caseId = caseId
        this.target = target
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Each branch casts input and the captured fields to fixed types. A caseId paired with the
        // wrong objects throws ClassCastException.
        return when (caseId) {
            1 -> {
                val owner = firstArg as LifecycleOwner
                val liveData = target as LiveData<*>
                liveData.removeObservers(owner)
                val value = liveData.value
                (secondArg as Observer<Any?>).onChanged(value)
                Unit
            }
            2 -> {
                /* Left out: kind 2 is the Kotlin compiler's own lambda of BillingService.acknowledgePurchase
                (the purchase_acknowledged event's parameter block), which the compiler writes itself for
                BillingService (in); nothing builds this kind.
                val params = input as MutableMap<String, Any?>
                BillingService.addPurchaseParams(
                    target as BillingResult,
                    firstArg as Purchase,
                    secondArg as BillingService,
                    params
                )
                */
                Unit
            }
            3 -> {
                /* Left out: kind 3 is the Kotlin compiler's own suspend lambda of the Room DAO
                WeatherDaoImpl.deleteAndInsertCurrentWeatherData (withTransaction { super... }: the call of
                WeatherDataDao's default body), which the compiler writes itself for WeatherDaoImpl (in);
                nothing builds this kind.
                val continuation = input as Continuation<Any?>
                WeatherDaoDefaults.saveCurrentWeather(
                    target as WeatherDaoImpl,
                    firstArg as String,
                    secondArg as CurrentWeatherEntity,
                    continuation
                )
                */
                Unit
            }
            4 -> {
                val newText = input as TextFieldValue
                val device = (target as Function0<*>).invoke() as Device?
                val type = device?.deviceType
                val textState = secondArg as MutableState<TextFieldValue>
                // Only Roku devices receive keystrokes, but the text state is updated for every
                // device.
                if (type == DeviceType.Roku) {
                    val oldValue = textState.value.text
                    val newValue = newText.text
                    val remoteProvider = firstArg as Function0<*>
                    // "ab" to "abc" sends the key for 'c', and a space is sent as "lit_%20". "abc"
                    // to "ab" sends Backspace. An equal-length, non-empty change sends nothing.
                    if (newValue.length > oldValue.length) {
                        val last = newValue.last()
                        (remoteProvider.invoke() as RokuSessionSocket?)
                            ?.sendKeyPress(if (last == ' ') "lit_%20" else "Lit_$last")
                    } else if (newValue.length < oldValue.length || newValue.isEmpty()) {
                        (remoteProvider.invoke() as RokuSessionSocket?)?.sendKeyPress("Backspace")
                    }
                }
                textState.value = newText
                Unit
            }
            5 -> {
                val params = input as MutableMap<String, Any?>
                // These keys overwrite any values already in the map.
                params["screen_name"] = ActivityLauncher.getScreenName(target as SearchActivity)
                params["brand"] = (firstArg as SponsoredLink).brand
                params["id"] = secondArg as String
                Unit
            }
            6 -> {
                val observer = PauseEventObserver(
                    secondArg as () -> Unit,
                    firstArg as (TogglePlayPauseEvent) -> Unit
                )
                val owner = target as LifecycleOwner
                // The effect's result removes the same observer from the same owner.
                owner.lifecycle.addObserver(observer)
                (input as DisposableEffectScope).onDispose { owner.lifecycle.removeObserver(observer) }
            }
            7 -> {
                val difficulty = input as GameDifficulty
                (target as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (secondArg as MutableState<Boolean>).value = false
                val navigator = firstArg as Navigator?
                navigator?.push(SudokuGameScreen(difficulty, false, false, false))
                Unit
            }
            8 -> {
                val paramsProvider = secondArg as Function0<*>
                // The params are built at call time, so each call logs current values.
                val params = paramsProvider.invoke() as Map<String, Any?>
                val tracker = target as AnalyticsTracker
                val name = firstArg as String
                tracker.logEvent(name, params)
                (input as DisposableEffectScope).onDispose { }
            }
            9 -> {
                /* Left out: kind 9 is compottie's own evaluation of a random-number expression (the internal
                expressions.operations.random operation and its evaluation context), which no public API gives,
                and the library runs its own copy; the compottie stand-in has no expressions.
                val state = input as AnimationState
                (target as d_2).c(
                    firstArg as G0_2,
                    secondArg as io.github.alexzhirkevich.compottie.internal.animation.expressions.a_2,
                    state
                )
                */
                Unit
            }
            10 -> {
                /* Left out: kind 10 is compottie's own evaluation of a random-number expression, as kind 9.
                val state = input as AnimationState
                (target as g_2).c(
                    firstArg as G0_2,
                    secondArg as io.github.alexzhirkevich.compottie.internal.animation.expressions.a_2,
                    state
                )
                */
                Unit
            }
            11 -> {
                /* Left out: kind 11 is ktor's own header lookup of an outgoing content (Content-Length,
                Content-Type, User-Agent with its "Ktor client" default) in its engine utilities, on the
                internal OutgoingContent accessors, which no public API gives, and the library runs its own copy.
                val header = input as String
                val content = target as j_2
                // Content-Length and Content-Type become an empty string when absent. User-Agent
                // falls back to firstArg, then to "Ktor client".
                when (header) {
                    "Content-Length" -> content.a()?.toString() ?: ""
                    "Content-Type" -> content.b()?.toString() ?: ""
                    "User-Agent" -> content.c().get("User-Agent")
                        ?: (firstArg as Function1<String, String?>).invoke("User-Agent")
                        ?: "Ktor client"
                    else -> {
                        // Lookup falls back from the content's headers to secondArg, then to an
                        // empty list. For example, ["a", "b"] gives "a;b", and no values give "".
                        val values = content.c().d(header)
                            ?: (secondArg as Function1<String, List<String>?>).invoke(header)
                            ?: emptyList()
                        values.joinToString(";")
                    }
                }
                */
                Unit
            }
            12 -> {
                /* Left out: kind 12 is kotlinx-coroutines-play-services' own completion handler of
                Deferred.asTask (TasksKt's private handler), which no public API gives, and the library runs its
                own copy.
                val completionSource = secondArg as TaskCompletionSource<Any?>
                val error = input as Throwable?
                TasksKt.a(target as CancellationTokenSource, firstArg as Deferred<*>, completionSource, error)
                */
                Unit
            }
            13 -> {
                val query = input as String?
                val view = target as View
                val context = view.context
                val startFrom = ActivityLauncher.getScreenName((firstArg as LauncherAppsListFragment).requireActivity())
                val submitType = secondArg as String
                // query may be null, and it is put into the intent as given.
                val intent = Intent(context, SearchRouterActivity::class.java)
                intent.putExtra("start_from", startFrom)
                intent.putExtra("submit_type", submitType)
                intent.putExtra("query", query)
                intent.putExtra("focus_search", true)
                view.context.startActivity(intent)
                Unit
            }
            14 -> {
                /* Left out: kind 14 is compottie's own expression evaluation (the internal ValueOperation), which
                no public API gives, and the library runs its own copy; the compottie stand-in has no expressions.
                // Same evaluation as the next case, but on a ValueOperation directly instead of an
                // unwrapped one.
                val expression = input as io.github.alexzhirkevich.compottie.internal.animation.expressions.a_2
                (target as ValueOperation).evaluate(firstArg as G0_2, expression, secondArg as AnimationState)
                */
                Unit
            }
            15 -> {
                /* Left out: kind 15 is compottie's own expression evaluation of a wrapped operation, as kind 14.
                val expression = input as io.github.alexzhirkevich.compottie.internal.animation.expressions.a_2
                (target as WrappedOperation).operation
                    .evaluate(firstArg as G0_2, expression, secondArg as AnimationState)
                */
                Unit
            }
            16 -> {
                /* Left out: kind 16 is reorderable's own drop-target check (its ReorderableLazyCollectionState's
                internal shouldItemMove and reorderable keys), which no public API gives, and the library runs its
                own copy.
                val item = input as sh.calvin.reorderable.z_2
                val offset = item.c()
                // offset packs two 32-bit values, high half first. 0x0000000A_00000014 splits into
                // 10 and 20.
                val bounds = androidx.camera.core.d_2.h(
                    android.support.v4.media.session.b_2.d((offset shr 32).toInt(), (offset and 0xffffffffL).toInt()),
                    m_2.W(item.d())
                )
                // All three checks must pass. The && stops at the first false, so firstArg runs
                // only when the bounds and contains checks succeed.
                val state = target as w_2
                (state.i_2.invoke(secondArg as Rect2, bounds) as Boolean) &&
                    state.r.contains(item.b()) &&
                    ((firstArg as Function1<Any?, Any?>).invoke(item) as Boolean)
                */
                false
            }
            else -> {
                // The package name is stored under the key secondArg before the callback receives
                // the activity info.
                val info = input as ResolveInfo
                val prefs = PreferenceStore.getInstance(target as Context)
                val packageName = info.activityInfo.packageName
                prefs.put(secondArg as String, packageName)
                val activityInfo = info.activityInfo
                (firstArg as Function1<ActivityInfo, Any?>).invoke(activityInfo)
                Unit
            }
        }
    }
}
