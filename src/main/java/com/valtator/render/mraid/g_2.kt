package com.valtator.render.mraid

import android.view.View
import app.binding.TabPagerBaseBinding
import kotlin.jvm.internal.Ref

/**
 * Runs a deferred step once the view it listens to is laid out, then stops listening. Kind 3 (the
 * hourly weather pager) opens the page that [second] holds. Kind 2, the settings toolbar's tip, is
 * not written yet: it comes with SettingsActivity (its tip code is that activity's own).
 */
class g_2(val kind: Int, val first: Any, val second: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        when (kind) {
            3 -> (first as TabPagerBaseBinding).pager.setCurrentItem((second as Ref.IntRef).element)
        }
    }
}
