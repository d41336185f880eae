/*
 * Adapts many callback types to one androidx Observer, so each of them can be registered wherever
 * an Observer is expected. Each secondary constructor stores its callback with a fixed integer
 * kind. onChanged switches on that kind, casts the stored function back to its type and calls it
 * with the new value. Callbacks of the same type that need different kinds are told apart by an
 * extra marker parameter whose value is never read. Equality and hashing go only by the wrapped
 * function, so two wrappers around the same function are equal whatever their kind.
 */
package app.ui.binding2

import androidx.lifecycle.Observer
import com.ralvolia.core.network.NetworkResult
import app.di.LambdaDispatcher
import com.ralvolia.feature.search2.ui.main.SearchActivityObserver
import com.ralvolia.feature.search2.ui.posts.PostsUpdateHandler
import com.ralvolia.feature.search2_alt.ui.main.SearchAltMainCallback
import easy.launcher.LauncherResumeCallback
import easy.launcher.allapps.hiddenapps.HiddenAppsCallback
import easy.launcher.news.ui.HourlyWeatherCollector
import easy.launcher.qrscanner.ResultViewBinder
import easy.launcher.weather.MapDataUpdater
import easy.launcher.weather.WeatherHourlyHandler
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to the wrapped function; [kind] tells which constructor was used.
 */
class ObserverFunctionWrapper private constructor(
    val kind: Int,
    val function: Function<*>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as ValueForwarder)(value)
            1 -> (function as SearchActionHandler)(value)
            2 -> (function as LambdaDispatcher)(value)
            3 -> (function as LambdaDispatcher)(value)
            4 -> (function as Function1<Any?, *>)(value)
            // This kind asserts that the value is non-null, so a null value throws
            // NullPointerException before the callback runs; kinds 14, 15 and 18 do the same.
            5 -> (function as SearchActivityObserver)(value!!)
            // The cast to a non-null NetworkResult throws on null and on any other type.
            6 -> (function as PostsUpdateHandler)(value as NetworkResult<*>)
            7 -> (function as SearchAltMainCallback)(value)
            8 -> (function as LauncherResumeCallback)(value)
            9 -> (function as HiddenAppsCallback)(value)
            10 -> (function as HiddenAppsCallback)(value)
            11 -> (function as app.callbacks3.LambdaDispatcher)(value)
            12 -> (function as LambdaDispatcher)(value)
            13 -> (function as LambdaDispatcher)(value)
            14 -> (function as ResultViewBinder)(value!!)
            15 -> (function as ResultViewBinder)(value!!)
            16 -> (function as LambdaDispatcher)(value)
            17 -> (function as HourlyWeatherCollector)(value)
            18 -> (function as WeatherHourlyHandler)(value!!)
            // A kind with no branch here, such as 20 from the Byte-marked HourlyWeatherCollector
            // constructor, falls through to the else branch.
            19 -> (function as MapDataUpdater)(value)
            else -> (function as HourlyWeatherCollector)(value)
        }
    }

    /**
     * Only the static type of the marker picks the overload. ObserverFunctionWrapper(d,
     * 0.toByte()) gives kind 3, and ObserverFunctionWrapper(d, 'x') gives kind 12.
     */
    constructor(function: LambdaDispatcher) : this(2, function)
    constructor(function: LambdaDispatcher, marker: Byte) : this(3, function)
    constructor(function: LambdaDispatcher, marker: Char) : this(12, function)
    constructor(function: LambdaDispatcher, marker: Int) : this(13, function)
    constructor(function: LambdaDispatcher, marker: Short) : this(16, function)
    constructor(function: app.callbacks3.LambdaDispatcher) : this(11, function)
    constructor(function: ValueForwarder) : this(0, function)
    constructor(function: SearchActionHandler) : this(1, function)
    constructor(function: SearchActivityObserver) : this(5, function)
    internal constructor(function: PostsUpdateHandler) : this(6, function)
    constructor(function: SearchAltMainCallback) : this(7, function)
    constructor(function: LauncherResumeCallback) : this(8, function)
    constructor(function: HiddenAppsCallback) : this(9, function)
    constructor(function: HiddenAppsCallback, marker: Byte) : this(10, function)
    constructor(function: HourlyWeatherCollector) : this(17, function)
    constructor(function: HourlyWeatherCollector, marker: Byte) : this(20, function)
    constructor(function: ResultViewBinder) : this(15, function)
    constructor(function: ResultViewBinder, marker: Byte) : this(14, function)
    constructor(function: WeatherHourlyHandler) : this(18, function)
    constructor(function: MapDataUpdater) : this(19, function)
    constructor(function: Function1<*, *>) : this(4, function)

    /**
     * Accepts any Observer that also implements FunctionAdapter, not just this class, and ignores
     * kind.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
