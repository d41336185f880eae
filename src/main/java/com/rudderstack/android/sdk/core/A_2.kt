package com.rudderstack.android.sdk.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import app.resources14.StringResources
import com.ralvolia.core.notifications.NotificationTrampoline
import easy.launcher.qrscanner.ScannerTabSource
import easy.launcher.qrscanner.view.ContentInputLayout
import kotlin.math.abs

/**
 * Like G and H_2, mode picks the page transform (2 clock spin, 3 gate, 4 stack) and the scanner's
 * input fields (6 Snapchat, 7 Twitter). Modes 17 and 18 are the analytics services' captured values
 * in ModuleConfigurator, which their definitions ignore; any other mode leaves the page as it is.
 */
class A_2(@JvmField val mode: Int) : PageTransformer, ScannerTabSource {

    /** The one user name field of modes 6 and 7; an empty one gets the required error and null. */
    override fun getTabTitle(activity: FragmentActivity, layouts: ArrayList<*>): String? {
        @Suppress("UNCHECKED_CAST") val input = layouts as ArrayList<ContentInputLayout>
        for (layout in input) {
            if (layout.text.isEmpty()) {
                layout.error = activity.getString(StringResources.required)
                return null
            }
        }
        return if (mode == 6) "https://www.snapchat.com/add/${input[0].text}" else "https://twitter.com/${input[0].text}"
    }

    override fun createTabs(activity: FragmentActivity): List<ContentInputLayout> =
        listOf(ContentInputLayout(activity, null).apply {
            label = activity.getString(StringResources.qr_input_username)
            hint = activity.getString(StringResources.qr_input_username)
            inputType = InputType.TYPE_CLASS_TEXT
        })

    override fun transformPage(page: View, position: Float) {
        when (mode) {
            2 -> {
                // H_2's counter-clockwise spin (mode 1) turned the other way.
                page.translationX = -position * page.width
                if (abs(position) < 0.5) {
                    page.visibility = View.VISIBLE
                    page.scaleX = 1 - abs(position)
                    page.scaleY = 1 - abs(position)
                } else if (abs(position) > 0.5) {
                    page.visibility = View.GONE
                }
                when {
                    position < -1 -> page.alpha = 0f
                    position <= 0 -> {
                        page.alpha = 1f
                        page.rotation = (1 - abs(position)) * -360
                    }
                    position <= 1 -> {
                        page.alpha = 1f
                        page.rotation = (1 - abs(position)) * 360
                    }
                    else -> page.alpha = 0f
                }
            }

            3 -> {
                // The pages swing open like two gate wings about their outer edges.
                page.translationX = -position * page.width
                when {
                    position < -1 -> page.alpha = 0f
                    position <= 0 -> {
                        page.alpha = 1f
                        page.pivotX = 0f
                        page.rotationY = 90 * abs(position)
                    }
                    position <= 1 -> {
                        page.alpha = 1f
                        page.pivotX = page.width.toFloat()
                        page.rotationY = -90 * abs(position)
                    }
                    else -> page.alpha = 0f
                }
            }

            4 -> {
                // The leaving page slides away; the next one waits under it.
                page.translationX = if (position < 0) 0f else -page.width * position
            }
        }
    }

    /**
     * A notification's pending intents, routed through NotificationTrampoline under the
     * notification's key: j for a tap (forwarded to the given intent), k for a dismissal.
     */
    companion object {
        @JvmStatic
        fun j(context: Context, requestCode: Int, key: String, intent: Intent): PendingIntent =
            PendingIntent.getActivity(
                context,
                requestCode,
                Intent(context, NotificationTrampoline::class.java)
                    .setAction("content")
                    .putExtra("key", key)
                    .putExtra(Intent.EXTRA_INTENT, intent),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        @JvmStatic
        fun k(context: Context, requestCode: Int, key: String): PendingIntent =
            PendingIntent.getActivity(
                context,
                requestCode,
                Intent(context, NotificationTrampoline::class.java)
                    .setAction("delete")
                    .putExtra("key", key),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}
