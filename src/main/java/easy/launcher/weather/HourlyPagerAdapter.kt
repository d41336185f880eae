/*
 * Pages hourly forecasts by day: each set entry becomes one fragment that receives that entry's
 * hourly list, and the page count is the set size.
 */
package easy.launcher.weather

import androidx.fragment.app.Fragment
import com.ralvolia.api.weather.model.OneCall
import androidx.viewpager2.adapter.FragmentStateAdapter

class HourlyPagerAdapter(
    activity: WeatherHourlyActivity,
    private val hourlySlots: Set<Map.Entry<Int, List<OneCall.Hourly>>>
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {


    override fun createFragment(position: Int): Fragment {
        // Position follows the set's iteration order, so that order must stay stable and match the
        // tab order.
        val hourly: List<OneCall.Hourly> = hourlySlots.elementAt(position).value
        return WeatherHourlyFragment().apply {
            hourlies = hourly
        }
    }



    override fun getItemCount(): Int {
        return hourlySlots.size
    }
}
