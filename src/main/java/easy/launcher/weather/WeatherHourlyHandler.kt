/*
 * Single callback for the hourly forecast screen whose behavior is fixed by kind. Kind 0 handles
 * back presses by finishing with the exit transition, and any other value handles network results.
 * A loading result swaps in a loading layout. A success result inflates the tabbed pager, groups
 * hourly entries into day pages and selects the activity's date. An error result is only logged.
 */
package easy.launcher.weather

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import app.binding.TabPagerBaseBinding
import app.callbacks2.CallbackDispatcher
import com.valtator.render.mraid.g_2
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.google.android.material.tabs.TabLayoutMediator
import geo.formatLocation
import easy.launcher.LayoutRes
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

class WeatherHourlyHandler(
    private val activity: WeatherHourlyActivity,
    private val kind: Int,
) : (Any) -> Unit {


    override fun invoke(p1: Any) {
        val e = p1
        when (kind) {
            0 -> {
                e as OnBackPressedCallback
                activity.finishAfterTransition()
                return
            }


            else -> {
                // Non-zero kinds must receive a NetworkResult; anything else fails this cast with
                // a ClassCastException.
                e as NetworkResult<*>
                when (e) {
                    is NetworkLoading<*> -> {
                        Timber.d("Loading")
                        activity.setContentView(LayoutRes.content_loading)
                        return
                    }

                    is NetworkSuccess<*> -> {
                        Timber.d("Success")
                        val data = e.data as OneCall
                        val binding: TabPagerBaseBinding =
                            DataBindingUtil.setContentView(activity, LayoutRes.activity_weather_hourly)
                        with(binding) {
                            // Entries are grouped by local calendar day; dt is in seconds, so
                            // 1700000000 becomes 1700000000000 ms. groupBy keeps first-seen order,
                            // which sets the page order, and a null dt throws.
                            val data2 = data.hourly.groupBy {
                                val calendar = Calendar.getInstance()
                                calendar.timeInMillis = it.dt!! * 1000
                                calendar[Calendar.DAY_OF_YEAR]
                            }.entries


                            lifecycleOwner = activity
                            //adapter
                            setAdapter(
                                HourlyPagerAdapter(
                                    activity, data2
                                )
                            )
                            // Applies the pending bindings now, so the pager already has its
                            // adapter when TabLayoutMediator.attach runs.
                            executePendingBindings()

                            //setup toolbar
                            activity.setSupportActionBar(toolbar)
                            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                            activity.supportActionBar?.setTitle(
                                activity.location.formatLocation(
                                )
                            )
                            //setup tabs
                            TabLayoutMediator(
                                tabLayout,
                                pager,
                                CallbackDispatcher(25, data2, activity)
                            ).attach()

                            //setup initial page
                            val initialPage = Ref.IntRef()
                            // Picks the page whose first hour falls on the activity's date,
                            // comparing year and day of year; with no match the page stays 0, and
                            // with several matches the last one wins.
                            data2.forEachIndexed { index, hourlyWeather ->
                                val date = Date(hourlyWeather.value.first().dt!! * 1000)
                                val a = activity.date
                                val calendarA = Calendar.getInstance()
                                calendarA.timeInMillis = a.time
                                val calendarB = Calendar.getInstance()
                                calendarB.timeInMillis = date.time
                                if (calendarA[Calendar.YEAR] == calendarB[Calendar.YEAR] &&
                                    calendarA[Calendar.DAY_OF_YEAR] == calendarB[Calendar.DAY_OF_YEAR]
                                ) {
                                    initialPage.element = index
                                }
                            }
                            // If the pager has not finished layout, the chosen index is handed to
                            // a layout change listener instead of being set now.
                            if (pager.isLaidOut && !pager.isLayoutRequested) {
                                pager.setCurrentItem(initialPage.element)
                            } else {
                                pager.addOnLayoutChangeListener(g_2(3, this, initialPage))
                            }
                        }
                        return
                    }

                    is NetworkError<*> -> {
                        // Errors are only logged, and whatever layout is showing stays on screen.
                        Timber.e(e.error)
                        return
                    }
                }
            }
        }
        // Reached only when a NetworkResult matches none of the three handled subtypes, because
        // every handled branch returns.
        throw NoWhenBranchMatchedException()
    }
}
