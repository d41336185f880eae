package easy.launcher.weather

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The layer sheet's opacity bar: a move by the user sets the selected layer's opacity, progress
 * 0..100 giving 0.25..0.75 (the inverse of the mapping the activity sets the bar with).
 */
class OpacitySeekBarListener(private val activity: WeatherMapActivity) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        activity.lifecycleScope.launch {
            activity.opacityFlow.emit(0.25 + progress / 200.0)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
