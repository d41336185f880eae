/*
 * Keeps the map's controls clear of the bottom system inset each time insets are applied. The
 * attribution is anchored bottom-end, and both it and the logo get 8 dp plus the inset as their
 * bottom margin. The constraint layout gets 16 dp plus the inset. The insets are returned
 * unconsumed, so other views still receive them.
 */
package easy.launcher.weather

import android.view.Gravity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.logo.logo
import app.binding.ActivityWeatherMapBinding
import util.dp

class MapInsetsListener(
    val mapHolder: ActivityWeatherMapBinding
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // bottom inset of the system bars
        val bottom = WindowInsetsCompat.toWindowInsetsCompat(insets, null).getInsets(7).bottom
        mapHolder.mapView.attribution.position = Gravity.END or Gravity.BOTTOM
        mapHolder.mapView.attribution.marginBottom =
            8.dp + bottom.toFloat()
        mapHolder.mapView.logo.marginBottom =
            bottom.toFloat() + 8.dp
        mapHolder.constraintLayout.updateLayoutParams<MarginLayoutParams> {
            bottomMargin = bottom + 16.dp
        }
        return insets
    }
}
