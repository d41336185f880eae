package com.valtator.render.mraid

import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.binding.TabPagerBaseBinding
import app.support.CommonUtils2
import com.ralvolia.core.ui.recyclerview.loop.layout.BalloonFactory
import easy.launcher.R
import easy.launcher.settings.SettingsActivity
import kotlin.jvm.internal.Ref

/**
 * Runs a deferred step once the view it listens to is laid out, then stops listening. Kind 3 (the
 * hourly weather pager) opens the page that [second] holds. Kind 2 shows the settings toolbar's
 * device-settings tip once the toolbar [first] is laid out, as SettingsActivity does when it already is.
 */
class g_2(val kind: Int, val first: Any, val second: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        when (kind) {
            2 -> {
                val toolbar = first as Toolbar
                val activity = second as SettingsActivity
                CommonUtils2.findMenuItemView(toolbar, toolbar.menu, R.id.item_device_settings)?.let { itemView ->
                    BalloonFactory.createInfoBalloon(activity, R.drawable.ic_baseline_info_24, R.string.balloon_settings_menu_device_settings)
                        .showAsDropDown(itemView, 0, 0)
                    activity.getSharedPreferences("spotlight", Context.MODE_PRIVATE).edit()
                        .putBoolean("settings.menu.device_settings", true).apply()
                }
            }
            3 -> (first as TabPagerBaseBinding).pager.setCurrentItem((second as Ref.IntRef).element)
        }
    }
}
