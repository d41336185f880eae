package com.ralvolia.feature.wallpapers.ui

import android.Manifest
import androidx.compose.runtime.MutableState
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.feature.wallpapers.R
import app.util3.ToastUtils

// Wallpapers UI leaf callbacks.

class WallpapersCallback(
    private val owner: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * kind picks the behaviour: 1 handles permission results, any other value builds a native ad
     * item.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> {
            // 1: permission results callback
            val result = p1 as Map<String, Boolean?>
            // A missing or null entry counts as denied, so the toast is shown.
            if (result[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
                Analytics.facade.logEventOnce("write_permission_granted", emptyMap())
            } else {
                Analytics.facade.logEventOnce("write_permission_denied", emptyMap())
                ToastUtils.showToast(owner as TabbedWallpapersActivity, R.string.toast_permission_required)
            }
            // Returns Unit so the permission branch still satisfies Function1<Any?, Any?>.
            Unit
        }
        else -> {
            // Otherwise: NativeAdItem lambda — (index) with the current category
            val index = p1 as Int
            // A null category becomes an empty string in the item.
            val category = (owner as MutableState<*>).value as String?
            NativeAdItem(index = index, category = category ?: "")
        }
    }
}
