package easy.launcher.weather

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/** The map's bottom navigation: a chosen item is handled as the activity's options item. */
class BottomNavigationListener(private val activity: WeatherMapActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem) = activity.onOptionsItemSelected(item)
}
