package com.tejpratapsingh.pdfcreator.utils

import android.text.InputType
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import app.resources14.StringResources
import easy.launcher.qrscanner.ScannerTabSource
import easy.launcher.qrscanner.view.ContentInputLayout
import kotlin.math.abs

/**
 * A class that R8 merged several of the app's small classes into, [mode] picking which one. Modes
 * 4, 8, 14, 15 and 18 are the values that the Koin module bodies (app.deserializers.ModuleConfigurator,
 * app.di2.KoinModuleLambda) hand to their definitions as the captured owner, which the definitions
 * do not read. Modes 5 and 6 are the scanner's input fields (5 Instagram, 6 TikTok), like A_2, G and
 * H_2 in com.rudderstack.android.sdk.core. Modes 1 to 3 are page transforms that
 * ViewPager2BindingAdapters names back_draw, fidget_spin and spinner, written from those names in
 * the manner of their siblings in A_2, G and H_2 (a guess: what they draw is not shown).
 */
open class a_2(@JvmField val mode: Int) : ScannerTabSource, PageTransformer {

    /** Position 0 is the centred page, -1 and 1 one page width to either side. */
    override fun transformPage(page: View, position: Float) {
        when (mode) {
            // back_draw: the leaving page stays behind the entering one, shrinking and fading.
            1 -> {
                if (position < -1 || position > 1) {
                    page.alpha = 0f
                } else if (position <= 0) {
                    page.alpha = 1f
                    page.translationX = 0f
                    page.scaleX = 1f
                    page.scaleY = 1f
                } else {
                    page.translationX = -position * page.width
                    page.alpha = 1f - position
                    page.scaleX = 1f - 0.5f * position
                    page.scaleY = 1f - 0.5f * position
                }
            }
            // fidget_spin: the page stays in place, spinning and shrinking away.
            2 -> {
                page.translationX = -position * page.width
                if (abs(position) < 0.5) {
                    page.visibility = View.VISIBLE
                    page.scaleX = 1 - abs(position)
                    page.scaleY = 1 - abs(position)
                } else if (abs(position) > 0.5) {
                    page.visibility = View.GONE
                }
                page.rotation = if (position <= 0) 36000 * abs(position) else -36000 * abs(position)
                page.alpha = if (abs(position) > 1) 0f else 1f
            }
            // spinner: the page slides while it turns a full circle about its vertical axis.
            else -> {
                page.translationX = -position * (page.width / 4)
                page.cameraDistance = 12000f
                if (abs(position) <= 1) {
                    page.alpha = 1f
                    page.rotationY = 360 * position
                } else {
                    page.alpha = 0f
                }
            }
        }
    }

    /** The one user name field; an empty one gets the required error and null. */
    override fun getTabTitle(activity: FragmentActivity, layouts: ArrayList<*>): String? {
        @Suppress("UNCHECKED_CAST") val input = layouts as ArrayList<ContentInputLayout>
        for (layout in input) {
            if (layout.text.isEmpty()) {
                layout.error = activity.getString(StringResources.required)
                return null
            }
        }
        return if (mode == 6) "https://www.tiktok.com/@${input[0].text}" else "https://www.instagram.com/${input[0].text}"
    }

    override fun createTabs(activity: FragmentActivity): List<ContentInputLayout> =
        listOf(ContentInputLayout(activity, null).apply {
            label = activity.getString(StringResources.qr_input_username)
            hint = activity.getString(StringResources.qr_input_username)
            inputType = InputType.TYPE_CLASS_TEXT
        })
}
