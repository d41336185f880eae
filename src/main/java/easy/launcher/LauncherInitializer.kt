package easy.launcher

import android.content.Intent
import android.content.IntentFilter
import system.receivers.ActionReceiver

/**
 * Mode 0 runs after the workspace's first layout and attaches the page that is showing (the pager
 * reports no selection for its first page). Mode 1 makes the clock receiver: a change of date, time
 * or time zone refreshes the home workspace as an unlock does.
 */
class LauncherInitializer(val launcher: Launcher, val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> launcher.onPageSelected(launcher.binding.viewPager.currentItem)
        else -> ActionReceiver(
            IntentFilter(Intent.ACTION_DATE_CHANGED).apply {
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
            },
            LauncherReceiverCallback(launcher, 2),
        )
    }
}
