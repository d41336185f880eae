package extensions

import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Target

object BundleMapper {
    /**
     * Sets the target's listener: [onStarted] runs when the target is shown (the launcher tour
     * places its text then); leaving the target does nothing.
     */
    @JvmStatic
    fun setTargetListener(builder: Target.Builder, onStarted: () -> Any?) {
        builder.setOnTargetListener(object : OnTargetListener {
            override fun onStarted() {
                onStarted()
            }

            override fun onEnded() {
            }
        })
    }
}
